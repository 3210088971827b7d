package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "businessMember" route opens.
 */
public class BusinessMemberActivity extends MagBaseActivity {
}

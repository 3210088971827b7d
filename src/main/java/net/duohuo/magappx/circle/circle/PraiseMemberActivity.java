package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "praiseMember" route opens.
 */
public class PraiseMemberActivity extends MagBaseActivity {
}

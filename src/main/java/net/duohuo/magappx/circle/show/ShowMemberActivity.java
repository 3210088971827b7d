package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "showMember" route opens.
 */
public class ShowMemberActivity extends MagBaseActivity {
}

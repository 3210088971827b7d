package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupchatdetail" route opens.
 */
public class GroupDetailActivity extends MagBaseActivity {
}

package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupQRcode" route opens.
 */
public class GroupQRcodeActivity extends MagBaseActivity {
}

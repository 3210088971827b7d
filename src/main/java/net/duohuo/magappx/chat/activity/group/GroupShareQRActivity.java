package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupShareQRcode" route opens.
 */
public class GroupShareQRActivity extends MagBaseActivity {
}

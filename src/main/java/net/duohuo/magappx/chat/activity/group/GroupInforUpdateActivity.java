package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupchatedit" route opens.
 */
public class GroupInforUpdateActivity extends MagBaseActivity {
}

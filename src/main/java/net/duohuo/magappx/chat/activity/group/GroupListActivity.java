package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupChatlist" route opens.
 */
public class GroupListActivity extends MagBaseActivity {
}

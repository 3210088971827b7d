package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupchatindex" route opens.
 */
public class GroupChatHomePageActivity extends MagBaseActivity {
}

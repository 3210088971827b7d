package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "chatRoomlist" route opens.
 */
public class ChatRoomListActivity extends MagBaseActivity {
}

package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "chat" route opens.
 */
public class ChatView extends MagBaseActivity {
}

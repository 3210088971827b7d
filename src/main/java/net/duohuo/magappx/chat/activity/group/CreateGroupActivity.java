package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupChatCreate" route opens.
 */
public class CreateGroupActivity extends MagBaseActivity {
}

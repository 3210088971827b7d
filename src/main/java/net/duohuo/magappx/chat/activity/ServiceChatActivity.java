package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "serviceChat" route opens.
 */
public class ServiceChatActivity extends MagBaseActivity {
}

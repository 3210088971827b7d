package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "systemNotify" route opens.
 */
public class SystemNotifyActivity extends MagBaseActivity {
}

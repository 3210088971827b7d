package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "NotifyActivity" route opens.
 */
public class NotifyActivity extends MagBaseActivity {
}

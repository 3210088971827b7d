package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "sendApply" route opens.
 */
public class SendApplyActivity extends MagBaseActivity {
}

package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "systemRemind" route opens.
 */
public class SystemRemindActivity extends MagBaseActivity {
}

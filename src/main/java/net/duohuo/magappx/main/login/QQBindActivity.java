package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "qqBind" route opens.
 */
public class QQBindActivity extends MagBaseActivity {
}

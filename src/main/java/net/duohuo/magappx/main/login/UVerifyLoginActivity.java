package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "verifyLogin" route opens.
 */
public class UVerifyLoginActivity extends MagBaseActivity {
}

package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "change_pwd" route opens.
 */
public class ChangePasswordActivity extends MagBaseActivity {
}

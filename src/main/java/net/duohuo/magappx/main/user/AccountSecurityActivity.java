package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "securitySetting" route opens.
 */
public class AccountSecurityActivity extends MagBaseActivity {
}

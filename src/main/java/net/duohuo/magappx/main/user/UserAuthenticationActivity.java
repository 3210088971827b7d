package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "userAuthentication" route opens.
 */
public class UserAuthenticationActivity extends MagBaseActivity {
}

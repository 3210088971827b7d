package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "userInfo" route opens.
 */
public class UserInfoActivity extends MagBaseActivity {
}

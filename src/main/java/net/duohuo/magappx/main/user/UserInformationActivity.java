package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Another name of the user's profile screen: the "useredit" route opens UserDetailActivity.
 */
public class UserInformationActivity extends MagBaseActivity {
}

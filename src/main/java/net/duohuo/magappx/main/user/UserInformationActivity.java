package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "useredit" route opens.
 */
public class UserInformationActivity extends MagBaseActivity {
}

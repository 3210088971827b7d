package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "accountManage" route opens.
 */
public class AccountManageActivity extends MagBaseActivity {
}

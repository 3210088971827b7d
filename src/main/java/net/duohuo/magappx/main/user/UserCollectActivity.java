package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "userCollection" route opens.
 */
public class UserCollectActivity extends MagBaseActivity {
}

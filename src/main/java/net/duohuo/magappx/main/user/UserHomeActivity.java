package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "userHome" route opens.
 */
public class UserHomeActivity extends MagBaseActivity {
}

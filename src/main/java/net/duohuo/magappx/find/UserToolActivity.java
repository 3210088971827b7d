package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "user_tools" route opens.
 */
public class UserToolActivity extends MagBaseActivity {
}

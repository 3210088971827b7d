package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "findtaglist" route opens.
 */
public class InterestSearchUserActivity extends MagBaseActivity {
}

package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "userVisitCard" route opens.
 */
public class UserHomeQRcodeActivity extends MagBaseActivity {
}

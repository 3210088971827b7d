package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "phoneBind" route opens.
 */
public class PhoneBindActivity extends MagBaseActivity {
}

package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "phoneToBind" route opens.
 */
public class ChangePhoneActivity extends MagBaseActivity {
}

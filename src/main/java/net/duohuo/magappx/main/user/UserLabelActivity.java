package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "tagedit" route opens.
 */
public class UserLabelActivity extends MagBaseActivity {
}

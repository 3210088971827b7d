package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "showInfodetail" route opens.
 */
public class ShowInfoActivity extends MagBaseActivity {
}

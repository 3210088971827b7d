package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "showView" route opens.
 */
public class ShowDetailActivity extends MagBaseActivity {
}

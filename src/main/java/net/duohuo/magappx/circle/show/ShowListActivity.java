package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "showList" route opens.
 */
public class ShowListActivity extends MagBaseActivity {
}

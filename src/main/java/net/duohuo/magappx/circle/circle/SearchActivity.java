package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "circleSearch" route opens.
 */
public class SearchActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "showAllCircle" route opens.
 */
public class ShowAllCircleActivity extends MagBaseActivity {
}

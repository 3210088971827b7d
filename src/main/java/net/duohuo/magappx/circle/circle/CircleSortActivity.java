package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "grouplist" route opens.
 */
public class CircleSortActivity extends MagBaseActivity {
}

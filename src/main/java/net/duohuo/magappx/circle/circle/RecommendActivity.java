package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "recommend" route opens.
 */
public class RecommendActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupCateIndex" route opens.
 */
public class ClassifyAdditionActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "animateList" route opens.
 */
public class AnimateListActivity extends MagBaseActivity {
}

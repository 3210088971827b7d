package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "filter_activity" route opens.
 */
public class FilterActivity extends MagBaseActivity {
}

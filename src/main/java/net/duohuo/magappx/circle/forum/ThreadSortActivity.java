package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "threadSort" route opens.
 */
public class ThreadSortActivity extends MagBaseActivity {
}

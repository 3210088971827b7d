package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "threadInfo" route opens.
 */
public class ThreadInfoActivity extends MagBaseActivity {
}

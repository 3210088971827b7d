package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "threadPost" route opens.
 */
public class ThreadPostActivity extends MagBaseActivity {
}

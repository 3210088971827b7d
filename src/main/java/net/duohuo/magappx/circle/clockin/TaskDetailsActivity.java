package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "taskDetail" route opens.
 */
public class TaskDetailsActivity extends MagBaseActivity {
}

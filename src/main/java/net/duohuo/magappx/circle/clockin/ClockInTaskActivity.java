package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "clockInTask" route opens.
 */
public class ClockInTaskActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "clockInRemind" route opens.
 */
public class ClockInRemindActivity extends MagBaseActivity {
}

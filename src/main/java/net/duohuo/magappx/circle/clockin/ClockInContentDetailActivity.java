package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "punchCardContentView" route opens.
 */
public class ClockInContentDetailActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "recordPost" route opens.
 */
public class RecordActivity extends MagBaseActivity {
}

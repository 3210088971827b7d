package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "videoHistory" route opens.
 */
public class WatchVideoRecordActivity extends MagBaseActivity {
}

package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "videoRecord" route opens.
 */
public class VideoRecordActivity extends MagBaseActivity {
}

package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "videoPlayer" route opens.
 */
public class VideoPlayActivity extends MagBaseActivity {
}

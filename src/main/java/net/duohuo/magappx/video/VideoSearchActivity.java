package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "videoSearch" route opens.
 */
public class VideoSearchActivity extends MagBaseActivity {
}

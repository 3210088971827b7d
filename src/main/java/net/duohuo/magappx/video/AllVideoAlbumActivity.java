package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "videoAlbumList" route opens.
 */
public class AllVideoAlbumActivity extends MagBaseActivity {
}

package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "videoAlbum" route opens.
 */
public class VideoAlbumListActivity extends MagBaseActivity {
}

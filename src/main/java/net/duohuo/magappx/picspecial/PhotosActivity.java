package net.duohuo.magappx.picspecial;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "gallery" route opens.
 */
public class PhotosActivity extends MagBaseActivity {
}

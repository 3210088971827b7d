package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "image_zoom" route opens.
 */
public class ImageZoomActivity extends MagBaseActivity {
}

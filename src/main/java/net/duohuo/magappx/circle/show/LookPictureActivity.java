package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "lookPicture" route opens.
 */
public class LookPictureActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "longcontentPost" route opens.
 */
public class LongContentPostAcitivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "shareCard" route opens.
 */
public class ShareCardActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "photoActivity" route opens.
 */
public class PhotoShopActivity extends MagBaseActivity {
}

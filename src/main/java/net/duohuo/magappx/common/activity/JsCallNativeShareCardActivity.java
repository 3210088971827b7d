package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "jsCallNativeShareCard" route opens.
 */
public class JsCallNativeShareCardActivity extends MagBaseActivity {
}

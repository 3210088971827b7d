package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "storeActivity" route opens.
 */
public class StoreActivity extends MagBaseActivity {
}

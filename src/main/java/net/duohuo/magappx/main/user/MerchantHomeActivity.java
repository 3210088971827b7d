package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "sellerService" route opens.
 */
public class MerchantHomeActivity extends MagBaseActivity {
}

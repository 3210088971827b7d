package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "columnPurchased" route opens.
 */
public class PurchasedColumnActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "allCoupon" route opens.
 */
public class AllCouponActivity extends MagBaseActivity {
}

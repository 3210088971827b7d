package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "business_circle" route opens.
 */
public class BusinessCircleActivity extends MagBaseActivity {
}

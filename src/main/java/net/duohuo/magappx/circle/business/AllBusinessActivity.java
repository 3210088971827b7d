package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "allBusiness" route opens.
 */
public class AllBusinessActivity extends MagBaseActivity {
}

package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "atFans" route opens.
 */
public class AtFansActivity extends MagBaseActivity {
}

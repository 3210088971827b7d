package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "shareContent" route opens.
 */
public class ShareContentActivity extends MagBaseActivity {
}

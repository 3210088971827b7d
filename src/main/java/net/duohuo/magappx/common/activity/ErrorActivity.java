package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "errorPage" route opens.
 */
public class ErrorActivity extends MagBaseActivity {
}

package net.duohuo.magappx.main;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "mainIndex" route opens.
 */
public class IndexTabActivity extends MagBaseActivity {
}

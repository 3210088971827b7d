package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "columnShare" route opens.
 */
public class ColumnShareActivity extends MagBaseActivity {
}

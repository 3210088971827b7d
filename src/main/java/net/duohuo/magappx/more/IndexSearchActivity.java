package net.duohuo.magappx.more;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "search" route opens.
 */
public class IndexSearchActivity extends MagBaseActivity {
}

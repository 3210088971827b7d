package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "finisList" route opens.
 */
public class FinishListActivity extends MagBaseActivity {
}

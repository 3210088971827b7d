package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "punchCardList" route opens.
 */
public class ClockinActivity extends MagBaseActivity {
}

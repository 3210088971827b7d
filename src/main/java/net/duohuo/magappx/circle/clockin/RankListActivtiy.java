package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "rankList" route opens.
 */
public class RankListActivtiy extends MagBaseActivity {
}

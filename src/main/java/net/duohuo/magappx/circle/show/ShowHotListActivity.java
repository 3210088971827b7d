package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupContentRank" route opens.
 */
public class ShowHotListActivity extends MagBaseActivity {
}

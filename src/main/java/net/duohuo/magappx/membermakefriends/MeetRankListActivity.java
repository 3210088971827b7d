package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "meetRank" route opens.
 */
public class MeetRankListActivity extends MagBaseActivity {
}

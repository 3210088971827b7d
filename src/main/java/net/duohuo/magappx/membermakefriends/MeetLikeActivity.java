package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "meetLike" route opens.
 */
public class MeetLikeActivity extends MagBaseActivity {
}

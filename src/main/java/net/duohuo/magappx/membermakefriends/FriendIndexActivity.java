package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "meetHome" route opens.
 */
public class FriendIndexActivity extends MagBaseActivity {
}

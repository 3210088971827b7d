package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "friendAboutMe" route opens.
 */
public class FriendAboutMeActivity extends MagBaseActivity {
}

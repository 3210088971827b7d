package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "friendTimeline" route opens.
 */
public class FriendDynamicActivity extends MagBaseActivity {
}

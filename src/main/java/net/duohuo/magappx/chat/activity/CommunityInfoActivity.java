package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "communityInfo" route opens.
 */
public class CommunityInfoActivity extends MagBaseActivity {
}

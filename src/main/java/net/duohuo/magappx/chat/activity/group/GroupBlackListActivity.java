package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupBlack" route opens.
 */
public class GroupBlackListActivity extends MagBaseActivity {
}

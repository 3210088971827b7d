package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupMemberListActivity" route opens.
 */
public class AtGroupMemberListActivity extends MagBaseActivity {
}

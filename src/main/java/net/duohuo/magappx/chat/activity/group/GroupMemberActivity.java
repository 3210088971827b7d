package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupMember" route opens.
 */
public class GroupMemberActivity extends MagBaseActivity {
}

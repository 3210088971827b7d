package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "threadMember" route opens.
 */
public class ThreadMemberActivity extends MagBaseActivity {
}

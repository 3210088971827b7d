package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "forumThreadList" route opens.
 */
public class ForumStyleListActivity extends MagBaseActivity {
}

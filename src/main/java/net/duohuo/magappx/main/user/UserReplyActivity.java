package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "userSharePost" route opens.
 */
public class UserReplyActivity extends MagBaseActivity {
}

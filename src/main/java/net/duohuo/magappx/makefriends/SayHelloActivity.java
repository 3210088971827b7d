package net.duohuo.magappx.makefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "datingChatPay" route opens.
 */
public class SayHelloActivity extends MagBaseActivity {
}

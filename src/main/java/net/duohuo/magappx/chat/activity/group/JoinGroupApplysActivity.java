package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupchatapplylist" route opens.
 */
public class JoinGroupApplysActivity extends MagBaseActivity {
}

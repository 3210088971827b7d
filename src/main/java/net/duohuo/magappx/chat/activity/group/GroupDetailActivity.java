package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupDetail" route opens.
 */
public class GroupDetailActivity extends MagBaseActivity {
}

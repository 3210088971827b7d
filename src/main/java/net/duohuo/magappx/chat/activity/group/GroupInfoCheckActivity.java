package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupInfoCheck" route opens.
 */
public class GroupInfoCheckActivity extends MagBaseActivity {
}

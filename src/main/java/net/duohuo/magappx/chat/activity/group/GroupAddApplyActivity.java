package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupAddApply" route opens.
 */
public class GroupAddApplyActivity extends MagBaseActivity {
}

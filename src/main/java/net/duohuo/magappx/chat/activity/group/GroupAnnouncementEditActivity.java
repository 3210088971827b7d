package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "announcementEdit" route opens.
 */
public class GroupAnnouncementEditActivity extends MagBaseActivity {
}

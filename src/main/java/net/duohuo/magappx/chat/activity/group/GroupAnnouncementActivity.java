package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "groupAnnouncement" route opens.
 */
public class GroupAnnouncementActivity extends MagBaseActivity {
}

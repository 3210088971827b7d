package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "infoNotification" route opens.
 */
public class InfoNotificationActivity extends MagBaseActivity {
}

package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "visitorlist" route opens.
 */
public class ResentVisitActivity extends MagBaseActivity {
}

package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "onSiteLetter" route opens.
 */
public class OnSiteLetterActivity extends MagBaseActivity {
}

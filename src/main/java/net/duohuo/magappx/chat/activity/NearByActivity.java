package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "nearby" route opens.
 */
public class NearByActivity extends MagBaseActivity {
}

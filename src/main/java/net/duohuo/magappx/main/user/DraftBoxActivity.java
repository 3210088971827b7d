package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "draftlist" route opens.
 */
public class DraftBoxActivity extends MagBaseActivity {
}

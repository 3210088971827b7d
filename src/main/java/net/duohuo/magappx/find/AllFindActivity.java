package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "activitylist" route opens.
 */
public class AllFindActivity extends MagBaseActivity {
}

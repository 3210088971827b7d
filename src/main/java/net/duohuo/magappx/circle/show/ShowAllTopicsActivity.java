package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "showAllTopics" route opens.
 */
public class ShowAllTopicsActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "search_topic" route opens.
 */
public class SearchTopicActivity extends MagBaseActivity {
}

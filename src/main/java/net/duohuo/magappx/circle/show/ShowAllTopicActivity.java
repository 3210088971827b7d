package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "topiclist" route opens.
 */
public class ShowAllTopicActivity extends MagBaseActivity {
}

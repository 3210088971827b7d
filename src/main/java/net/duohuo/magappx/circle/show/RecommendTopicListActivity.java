package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "topicrecommendlist" route opens.
 */
public class RecommendTopicListActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "topicContentList" route opens.
 */
public class ShowTopicContentListActivity extends MagBaseActivity {
}

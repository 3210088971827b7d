package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "topiclistnew" route opens.
 */
public class TopicListNewActivity extends MagBaseActivity {
}

package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "topicsearch" route opens.
 */
public class AllTopicSearchActivity extends MagBaseActivity {
}

package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "columnArticleView" route opens.
 */
public class TextCourseDetailActivity extends MagBaseActivity {
}

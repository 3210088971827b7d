package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "latestcontentlist" route opens.
 */
public class NewPostSquareActivity extends MagBaseActivity {
}

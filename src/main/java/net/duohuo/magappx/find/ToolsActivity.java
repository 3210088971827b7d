package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "toollist" route opens.
 */
public class ToolsActivity extends MagBaseActivity {
}

package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "simple_edit" route opens.
 */
public class SimpleEditActivity extends MagBaseActivity {
}

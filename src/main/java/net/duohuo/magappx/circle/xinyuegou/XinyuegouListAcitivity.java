package net.duohuo.magappx.circle.xinyuegou;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "xygBusinessCircle" route opens.
 */
public class XinyuegouListAcitivity extends MagBaseActivity {
}

package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "ticketlist" route opens.
 */
public class TicketlistAcitivity extends MagBaseActivity {
}

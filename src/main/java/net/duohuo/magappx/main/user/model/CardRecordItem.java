package net.duohuo.magappx.main.user.model;

/**
 * One record of the merchant cards given and received.
 */
public class CardRecordItem extends Ticket {
}

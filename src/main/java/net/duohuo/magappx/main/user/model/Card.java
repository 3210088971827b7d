package net.duohuo.magappx.main.user.model;

/**
 * A membership card of the user; a tap opens its link.
 */
public class Card extends Ticket {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}

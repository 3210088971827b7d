package net.duohuo.magappx.common.model;

/**
 * A red packet offered to the user: who sends it, its words, the type and type_value that name it
 * on the server, and the link that shows it.
 */
public class RedPacketItem {
    public String user_head;
    public String user_name;
    public String des;
    public String type;
    public String type_value;
    public String link;
}

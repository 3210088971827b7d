package net.duohuo.magappx.common.comp.share;

/**
 * What a share sends: title, text, picture and link, and to which platforms ("ALL" for all).
 */
public class Share {
    /**
     * The shareType of content that may also go into a chat.
     */
    public static final int shareChat = 1;

    public String platforms;
    public String title;
    public String content;
    public String pic;
    public String url;
    public int type;
    public int shareType;
    public String typeText;
}

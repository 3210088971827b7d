package net.duohuo.magapp.chat.conversation;

import java.io.File;

/**
 * One chat message, as the chat server keeps it. from and to are chat ids ("user12"); a file
 * message carries the file's name as its content.
 */
public class MagappChatMessage {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VIDEO = 3;

    public String id;
    public String from;
    public String to;
    public int msg_type = TEXT;
    public String content;
    /**
     * The file that a picture or video message sends; null for text.
     */
    public transient File file;
}

package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The message list of a chat: rows stack from the bottom and the newest stays in sight.
 */
public class MagChatListView extends ListView {

    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStackFromBottom(true);
        setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
    }
}

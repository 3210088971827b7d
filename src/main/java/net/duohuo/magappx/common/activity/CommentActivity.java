package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes a comment and posts it to postUrl: the text goes under contentKey, and every other
 * extra the opener gave (UrlSchemeProxy.Comment.data) goes along as it is. On the server's yes
 * the screen tells its CommentCallBack, gives RESULT_OK and closes.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {

    /**
     * Told of a comment that the server took, with its answer.
     */
    public interface CommentCallBack {
        void onCommentSuccess(Result result);
    }

    static final List<String> OWN_EXTRAS = Arrays.asList("postUrl", "contentKey", "picsKey", "hint");

    static CommentCallBack nextCommentCallBack;

    @Extra
    String postUrl;

    @Extra(def = "content")
    String contentKey;

    @Extra
    String hint;

    EditText contentV;

    CommentCallBack commentCallBack;

    /**
     * Sets the callback of the comment screen that opens next.
     */
    public static void setCommentCallBack(CommentCallBack callBack) {
        nextCommentCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        commentCallBack = nextCommentCallBack;
        nextCommentCallBack = null;
        setTitle("评论");
        contentV = findViewById(R.id.comment_content);
        contentV.setHint(hint);
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    void send() {
        String text = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入内容");
            return;
        }
        Net net = Net.url(postUrl);
        Bundle extras = getIntent().getExtras();
        for (String key : extras.keySet()) {
            if (!OWN_EXTRAS.contains(key)) {
                net.param(key, extras.get(key));
            }
        }
        net.param(contentKey, text);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                if (commentCallBack != null) {
                    commentCallBack.onCommentSuccess(result);
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}

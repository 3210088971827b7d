package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Turns the text of posts and comments into what a TextView shows: web links become taps that
 * open them, #topics# take the link colour. Face codes such as [微笑] stay as written.
 */
public class TextFaceUtil {
    static final Pattern LINK = Pattern.compile("https?://[^\\s\\u4e00-\\u9fa5]+");
    static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    public static SpannableString parseFaceLink(String text) {
        SpannableString span = new SpannableString(TextUtils.isEmpty(text) ? "" : text);
        Matcher m = LINK.matcher(span);
        while (m.find()) {
            final String link = m.group();
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    UrlScheme.toUrl(widget.getContext(), link);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString parseTopicLink(String text) {
        SpannableString span = parseFaceLink(text);
        Matcher m = TOPIC.matcher(span);
        while (m.find()) {
            span.setSpan(new ForegroundColorSpan(Ioc.getApplicationContext().getResources().getColor(R.color.link)),
                    m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The hint of a comment bar, whose first character gives way to the pen icon.
     */
    public static SpannableString parseCommentHint(String hint) {
        SpannableString span = new SpannableString(hint);
        Context context = Ioc.getApplicationContext();
        Drawable pen = context.getResources().getDrawable(R.drawable.common_comment_pen);
        pen.setBounds(0, 0, pen.getIntrinsicWidth(), pen.getIntrinsicHeight());
        span.setSpan(new ImageSpan(pen), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

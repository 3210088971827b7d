/*
 * Keeps the picked paths in the order they were added, with one 80dp square thumbnail per path. A
 * tap on a thumbnail removes its path from the list and the thumbnail from the layout, so getPics
 * matches what is still shown.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * The pictures a post will upload, as thumbnails; a tap on one takes it out.
 */
public class PicUploadLayout extends FlowLayout {
    /**
     * The live list: getPics hands out this same object, not a copy.
     */
    final List<String> pics = new ArrayList<>();

    public PicUploadLayout(Context context) {
        this(context, null);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPics(List<String> paths) {
        int size = IUtil.dip2px(getContext(), 80);
        for (final String path : paths) {
            pics.add(path);
            final FrescoImageView picV = new FrescoImageView(getContext());
            picV.loadView(Uri.fromFile(new File(path)).toString(), R.color.image_def);
            picV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) drops the first equal string, so with a path added twice,
                    // tapping the second thumbnail still removes the first entry.
                    pics.remove(path);
                    removeView(picV);
                }
            });
            addView(picV, new LayoutParams(size, size));
        }
    }

    public List<String> getPics() {
        return pics;
    }
}

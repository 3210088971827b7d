package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.io.File;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image view that loads a URL through Fresco, showing a placeholder resource until (or
 * instead of, when the URL is empty) the image arrives.
 */
public class FrescoImageView extends SimpleDraweeView {
    ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told of each image that a later loadView sets.
     */
    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    public void loadView(String url, int defResId) {
        getHierarchy().setPlaceholderImage(defResId);
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url))
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .build());
    }

    /**
     * Shows the picture file at the path.
     */
    public void loadLocalImage(String path, int defResId) {
        loadView(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)).toString(), defResId);
    }

    /**
     * With circle true the image is cut to a circle.
     */
    public void loadView(String url, int defResId, boolean circle) {
        if (circle) {
            getHierarchy().setRoundingParams(RoundingParams.asCircle());
        }
        loadView(url, defResId);
    }

    public void loadCircleView(String url, int defResId, boolean circle) {
        loadView(url, defResId, circle);
    }

    /**
     * Rounds the corners with the radius in pixels.
     */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    public void setWidthAndHeight(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}

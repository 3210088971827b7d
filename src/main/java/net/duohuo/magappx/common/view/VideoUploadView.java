package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The thumbnail of the video a post carries, made from the video file.
 */
public class VideoUploadView extends ImageView {
    String path;

    public VideoUploadView(Context context) {
        this(context, null);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the video at the path, or nothing when the path is null.
     */
    public void setVideo(String path) {
        this.path = path;
        Bitmap thumbnail = path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        setImageBitmap(thumbnail);
        setVisibility(path == null ? GONE : VISIBLE);
    }

    public String getVideo() {
        return path;
    }
}

package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;

/**
 * Loads pictures decoded at the size their view is laid out with, instead of at full size.
 */
public class FrescoResizeUtil {

    /**
     * Loads the URL into the view (from the magapp.server stand-in when it is set, as Net does).
     */
    public static void loadPic(FrescoImageView view, String url) {
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(Net.fixServer(url)));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width > 0 && params.height > 0) {
            request.setResizeOptions(new ResizeOptions(params.width, params.height));
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(view.getController())
                .build());
    }
}

package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.MajiaApplication;

/**
 * Gives pictures the look the site sets for its home page blocks.
 */
public class PicSetUitl {

    /**
     * Rounds the picture's corners by MajiaApplication.assemblyRadius; 0 leaves them square.
     */
    public static void assemblyPicWithRadius(FrescoImageView picV) {
        if (MajiaApplication.assemblyRadius > 0) {
            picV.asCircle(MajiaApplication.assemblyRadius);
        }
    }
}

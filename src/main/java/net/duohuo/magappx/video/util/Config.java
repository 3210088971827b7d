package net.duohuo.magappx.video.util;

import android.os.Environment;

/**
 * Where the video recorder keeps its files.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagVideo/record/";
}

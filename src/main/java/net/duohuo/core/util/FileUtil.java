package net.duohuo.core.util;

import android.os.Environment;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

/**
 * The app's folders and deleting from them.
 */
public class FileUtil {

    public static File getCacheDir() {
        File dir = Ioc.getApplicationContext().getExternalCacheDir();
        if (dir == null) {
            dir = Ioc.getApplicationContext().getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * The shared storage, under which saved videos go (their caller appends DCIM/Camera).
     */
    public static File getVideoDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * A video folder under the shared storage, e.g. "/.video/".
     */
    public static File getDirVideo(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * Deletes the folder and all it holds.
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    /**
     * Deletes the file or folder at the path.
     */
    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}

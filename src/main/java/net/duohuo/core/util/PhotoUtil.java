package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Picture file helpers.
 */
public class PhotoUtil {

    /**
     * Shrinks the picture at path to fit width x height, keeping its shape, and writes it as a JPEG
     * of the given quality to a new file in the cache folder. A picture that can't be read comes
     * back as the file itself.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return new File(path);
        }
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Bitmap zoomed = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        File out = new File(FileUtil.getCacheDir(), "zoom_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            zoomed.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (Exception e) {
            return new File(path);
        }
        return out;
    }
}

/*
 * Replacement for the Luban image compression library (not served by any registry): see README.
 * Shrinks a picture on a worker thread: halves its size until the longer side is at most 1280
 * pixels and writes it as a JPEG of the given quality into the target folder.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    static final int MAX_SIDE = 1280;
    static final Handler handler = new Handler(Looper.getMainLooper());

    final Context context;
    String path;
    int ignoreBy = 100;
    int quality = 60;
    String targetDir;
    CompressionPredicate filter;
    OnCompressListener listener;

    Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    /**
     * Pictures of at most this many KB are handed back as they are.
     */
    public Luban ignoreBy(int kb) {
        this.ignoreBy = kb;
        return this;
    }

    public Luban setCompressQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate filter) {
        this.filter = filter;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        if (listener != null) {
            // Called at once on the thread that calls launch, unlike Luban, which posts onStart to
            // the main thread from its worker.
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    post(compress(), null);
                } catch (final Exception e) {
                    post(null, e);
                }
            }
        }).start();
    }

    void post(final File file, final Throwable error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onSuccess(file);
                }
            }
        });
    }

    File compress() throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("no such file: " + path);
        }
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        File dir = new File(targetDir == null ? context.getCacheDir().getAbsolutePath() : targetDir);
        dir.mkdirs();
        File out = new File(dir, "luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The bitmap is written as decoded, with no turn for the JPEG's EXIF orientation,
            // unlike Luban, which rotates JPEG sources to match it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        bitmap.recycle();
        return out;
    }
}

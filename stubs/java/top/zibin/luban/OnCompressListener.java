/*
 * Replacement for the Luban image compression library (not served by any registry): see README.
 */
package top.zibin.luban;

import java.io.File;

/**
 * Told, on the UI thread, when a compression starts and how it ended.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

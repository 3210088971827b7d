package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs on a worker thread, and each transfer(value, step)
 * it makes reaches doInUI on the UI thread. When doInBackground returns, doInUI gets (null, 0).
 */
public class Task {
    static final Handler handler = new Handler(Looper.getMainLooper());
    protected Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object result, Integer step) {
    }

    public void transfer(final Object result, final Integer step) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                doInUI(result, step);
            }
        });
    }
}

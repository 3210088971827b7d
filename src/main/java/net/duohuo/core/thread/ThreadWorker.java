/*
 * Runs each Task's doInBackground on a cached pool, which reuses idle threads and makes new ones
 * as needed.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Tasks on a shared pool of worker threads.
 */
public class ThreadWorker {
    static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                // Posted after any transfers doInBackground made, so doInUI gets it last.
                task.transfer(null, 0);
            }
        });
    }
}

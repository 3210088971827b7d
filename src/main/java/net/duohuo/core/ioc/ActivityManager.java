package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, kept from the Application's lifecycle callbacks.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    final List<Activity> activities = new ArrayList<>();

    public Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes the activities from the top down to the newest one of the given class, that one
     * included. When none is of that class, only the top one is finished.
     */
    public void popUntil(Class<? extends Activity> type) {
        boolean found = false;
        for (Activity activity : activities) {
            found |= type.isInstance(activity);
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            activity.finish();
            if (!found || type.isInstance(activity)) {
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per class for the whole app. An interface or base class is first bound to the
 * class that implements it; any other class is made on first use, by its (Context) constructor
 * when it has one, else by its no-argument constructor.
 */
public class Ioc {
    static Application application;
    static final Map<Class<?>, Object> instances = new HashMap<>();
    static final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    /**
     * Called once by the Application: keeps its context and starts tracking the open activities.
     */
    public static void init(Application app) {
        application = app;
        synchronized (instances) {
            instances.clear();
        }
        app.registerActivityLifecycleCallbacks(get(ActivityManager.class));
    }

    public static void bind(Class<?> type, Class<?> implementation) {
        bindings.put(type, implementation);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        synchronized (instances) {
            Object instance = instances.get(type);
            if (instance == null) {
                Class<?> implementation = bindings.containsKey(type) ? bindings.get(type) : type;
                try {
                    try {
                        instance = implementation.getConstructor(Context.class).newInstance(application);
                    } catch (NoSuchMethodException e) {
                        instance = implementation.getConstructor().newInstance();
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Ioc can't make " + implementation.getName(), e);
                }
                instances.put(type, instance);
            }
            return (T) instance;
        }
    }

    public static Context getApplicationContext() {
        return application;
    }

    /**
     * The activity on top, or null when none is open.
     */
    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).top();
    }
}

package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events. Each listener is registered under an event name and a tag; registering the same
 * name and tag again replaces the earlier listener, and the pair removes it. An event fired while
 * its name has no listener is held, and handed to the next listener registered for it, unless
 * clearEvents drops it first.
 */
public class EventBus {
    final Map<String, Map<String, OnEventListener>> listeners = new LinkedHashMap<>();
    final Map<String, List<Event>> held = new HashMap<>();
    final Handler handler = new Handler(Looper.getMainLooper());

    public void registerListener(String name, String tag, OnEventListener listener) {
        List<Event> pending;
        synchronized (this) {
            Map<String, OnEventListener> named = listeners.get(name);
            if (named == null) {
                named = new LinkedHashMap<>();
                listeners.put(name, named);
            }
            named.put(tag, listener);
            pending = held.remove(name);
        }
        if (pending != null) {
            for (Event event : pending) {
                deliver(event, Collections.singletonList(listener));
            }
        }
    }

    /**
     * Drops the held events of the name.
     */
    public synchronized void clearEvents(String name) {
        held.remove(name);
    }

    public synchronized void unregisterListener(String name, String tag) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named != null) {
            named.remove(tag);
        }
    }

    /**
     * Hands the event to its listeners in the order they registered, on the UI thread: at once
     * when fired there, else posted to it.
     */
    public void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        List<OnEventListener> targets;
        synchronized (this) {
            Map<String, OnEventListener> named = listeners.get(name);
            if (named == null || named.isEmpty()) {
                if (!held.containsKey(name)) {
                    held.put(name, new ArrayList<Event>());
                }
                held.get(name).add(event);
                return;
            }
            targets = new ArrayList<>(named.values());
        }
        deliver(event, targets);
    }

    void deliver(final Event event, final List<OnEventListener> targets) {
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                for (OnEventListener listener : targets) {
                    if (listener.doInUI(event)) {
                        return;
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            handler.post(deliver);
        }
    }
}

package net.duohuo.core;

import android.content.Context;

/**
 * Injector written for one class, found by ProxyTool under the name Class$$Proxy.
 */
public interface IProxy<T> {
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}

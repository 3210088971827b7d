/*
 * Gives any object one call that fills its fields. When a class named after the target's class
 * plus $$Proxy can be loaded and created, that proxy does all the work and reflection is skipped.
 * Otherwise the fields are filled by reflection over the target's class chain. A proxy is handed
 * the target itself as context when the target is an Activity, else the application context from
 * Ioc. Extras are read only for Activity targets, since only they carry a starting Intent.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Fills a target's annotated fields. A class with a written Class$$Proxy is injected by it;
 * any other class by its annotations: @Inject takes the Ioc singleton, @Extra the Intent extra
 * (camelCase key, then the underscore key, then the default), @ClickAlpha dims the bound view on
 * touch.
 */
public class ProxyTool {

    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        // The proxy is looked up again on every call; when it can't be loaded or created, control
        // falls through to the reflective path below.
        IProxy proxy = findProxy(target.getClass());
        if (proxy != null) {
            proxy.inject(target instanceof Activity ? (Activity) target : Ioc.getApplicationContext(), target);
            // Events are wired only on the proxy path, right after the fields are filled; the
            // reflective path sets no events.
            proxy.injectEvent(target);
            return;
        }
        Intent intent = target instanceof Activity ? ((Activity) target).getIntent() : null;
        // Walks from the target's own class up through its superclasses and stops at the first
        // class whose name starts with android., so fields in app base classes are filled but
        // framework fields are never touched.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    // Made accessible before any annotation check, so private fields can be read
                    // and set as well.
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.set(target, Ioc.get(field.getType()));
                    }
                    if (field.isAnnotationPresent(Extra.class) && intent != null) {
                        Extra extra = field.getAnnotation(Extra.class);
                        String key = TextUtils.isEmpty(extra.name()) ? field.getName() : extra.name();
                        // hasExtra picks the key: when the exact key is present its value is used
                        // even if empty, and an empty or missing value then falls to def.
                        String value = intent.hasExtra(key) ? intent.getStringExtra(key)
                                : intent.getStringExtra(StrUtil.camel2Underline(key));
                        field.set(target, TextUtils.isEmpty(value) ? extra.def() : value);
                    }
                    // This runs after Inject and Extra on the same field and tests the field's
                    // current value, so the view must already be bound; DataView.setView binds
                    // with ButterKnife before calling inject.
                    if (field.isAnnotationPresent(ClickAlpha.class) && field.get(target) instanceof View) {
                        IUtil.touchAlpha((View) field.get(target));
                    }
                } catch (IllegalAccessException e) {
                    // Turns the checked exception into an unchecked one, which ends injection of
                    // the remaining fields.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static IProxy findProxy(Class<?> c) {
        try {
            // Any failure, such as no such class, no public no-argument constructor or a class
            // that is not an IProxy, gives null.
            return (IProxy) Class.forName(c.getName() + "$$Proxy").newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}

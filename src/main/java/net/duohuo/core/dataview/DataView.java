package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Shows one bean in a view. setView binds the subclass's ButterKnife fields to the view;
 * setData keeps the bean and calls bindView. Inside a list the adapter and position are set too.
 */
public abstract class DataView<T> {
    static final Map<String, Class<? extends DataView>> named = new HashMap<>();

    /**
     * Lets lists name the data view of their rows (see DataPageAdapter).
     */
    public static void register(String name, Class<? extends DataView> dataViewClass) {
        named.put(name, dataViewClass);
    }

    public static Class<? extends DataView> named(String name) {
        Class<? extends DataView> dataViewClass = named.get(name);
        if (dataViewClass == null) {
            throw new IllegalArgumentException("no data view named " + name);
        }
        return dataViewClass;
    }

    /**
     * The bean class that the data view class is declared with, e.g. Item for DataView<Item>.
     */
    public static Class<?> beanClass(Class<? extends DataView> dataViewClass) {
        return (Class<?>) ((ParameterizedType) dataViewClass.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected Context context;
    View rootView;
    T data;
    BeanAdapter adapter;
    int position;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
    }

    public View getRootView() {
        return rootView;
    }

    public View getView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    /**
     * Binds the current bean again, after it was changed in place.
     */
    public void notifyChange() {
        bindView(data);
    }

    public abstract void bindView(T data);

    /**
     * Posts the one parameter to the url; done runs when the server took it, else the server's
     * message shows.
     */
    public void post(String url, String key, String value, final Runnable done) {
        Net net = Net.url(url);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    done.run();
                } else {
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                }
            }
        });
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

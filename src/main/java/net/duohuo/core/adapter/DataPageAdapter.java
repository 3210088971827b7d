/*
 * Connects a DataPage to this adapter. Every change the page reports goes to setValues, which
 * refreshes the list view. The remaining methods pass the paging settings and the load calls on to
 * that one DataPage.
 */
package net.duohuo.core.adapter;

import android.content.Context;

import java.util.List;

import net.duohuo.core.dataview.DataView;

/**
 * A BeanAdapter whose beans are the pages of a URL (see DataPage).
 */
public class DataPageAdapter<T> extends BeanAdapter<T> {
    /**
     * Made once in the constructor; its OnChange holds a reference to this adapter.
     */
    final DataPage<T> dataPage;

    public DataPageAdapter(Context context, String url, Class<T> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        dataPage = new DataPage<>(url, beanClass, new DataPage.OnChange() {
            @SuppressWarnings("unchecked")
            @Override
            public void onChange(List list) {
                // DataPage passes its own list, so the adapter shows that same list object until
                // the next change.
                setValues(list);
            }
        });
    }

    /**
     * Rows shown by the data view registered under the name, each read as that view's bean.
     */
    @SuppressWarnings("unchecked")
    public DataPageAdapter(Context context, String url, String dataViewName) {
        // An unknown name throws IllegalArgumentException before anything is built. The registered
        // class must directly extend DataView with a concrete type argument, because beanClass
        // reads it from the generic superclass.
        this(context, url, (Class<T>) DataView.beanClass(DataView.named(dataViewName)), DataView.named(dataViewName));
    }

    public void param(String key, Object value) {
        dataPage.param(key, value);
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        dataPage.setDataBuilder(dataBuilder);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        dataPage.addOnLoadSuccessCallBack(callBack);
    }

    public void singlePage() {
        dataPage.singlePage();
    }

    public void cache() {
        dataPage.cache();
    }

    public void hideProgress() {
        dataPage.hideProgress();
    }

    public DataPage<T> getDataPage() {
        return dataPage;
    }

    /**
     * Loads page 1 and replaces the rows; constructing the adapter loads nothing, so this or next
     * must be called first.
     */
    public void refresh() {
        dataPage.refresh();
    }

    public void next() {
        dataPage.next();
    }
}

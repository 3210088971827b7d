package net.duohuo.core.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * Pages a list from one URL through Net: each load posts the params with "page" (from 1) and
 * "step" (20 unless set). refresh() loads page 1 again and replaces the list; next() appends the
 * following page. An empty page, or any page after the first of a single-page list, ends paging.
 */
public class DataPage<T> {

    /**
     * Turns a page's Result into its beans; null means the page brought none.
     */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    /**
     * Told of each page that came back, with its number.
     */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /**
     * Told when the list changed.
     */
    public interface OnChange {
        void onChange(List list);
    }

    static final Handler handler = new Handler(Looper.getMainLooper());

    String url;
    Class<T> beanClass;
    final Map<String, Object> params = new LinkedHashMap<>();
    final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    DataBuilder dataBuilder;
    OnChange onChange;
    List<T> list = new ArrayList<>();
    int page;
    boolean hasMore = true;
    boolean loading;
    boolean singlePage;
    boolean cache;
    boolean showProgress = true;

    public DataPage(String url, Class<T> beanClass, OnChange onChange) {
        this.url = url;
        this.beanClass = beanClass;
        this.onChange = onChange;
        params.put("step", 20);
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    public void setDataBuilder(DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void singlePage() {
        singlePage = true;
    }

    /**
     * Keeps page 1 on the device and shows it at once the next time, before the server answers.
     */
    public void cache() {
        cache = true;
    }

    /**
     * Loads without the progress dialog that the first page shows otherwise.
     */
    public void hideProgress() {
        showProgress = false;
    }

    public List<T> getList() {
        return list;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    public void refresh() {
        load(1);
    }

    public void next() {
        if (!hasMore || loading) {
            return;
        }
        load(page + 1);
    }

    void load(final int pageNo) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    load(pageNo);
                }
            });
            return;
        }
        loading = true;
        if (cache && pageNo == 1 && list.isEmpty()) {
            String cached = cachePreferences().getString(cacheKey(), null);
            if (cached != null) {
                apply(new Result(cached), pageNo, null);
            }
        }
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("page", pageNo);
        net.showProgress(showProgress && pageNo == 1 && page == 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loading = false;
                if (cache && pageNo == 1 && result.success()) {
                    cachePreferences().edit().putString(cacheKey(), result.plain()).apply();
                }
                apply(result, pageNo, this);
            }

            @Override
            public void onError() {
                loading = false;
            }
        });
    }

    @SuppressWarnings("unchecked")
    void apply(Result result, int pageNo, Task task) {
        List<T> got = dataBuilder != null ? dataBuilder.buildList(result, pageNo)
                : result.success() ? JSON.parseArray(result.getList().toJSONString(), beanClass) : null;
        if (pageNo == 1) {
            list = new ArrayList<>();
        }
        if (got != null) {
            list.addAll(got);
        }
        page = pageNo;
        hasMore = got != null && !got.isEmpty() && !singlePage;
        onChange.onChange(list);
        if (task != null) {
            for (OnLoadSuccessCallBack callBack : callBacks) {
                callBack.onLoadSuccess(task, pageNo);
            }
        }
    }

    String cacheKey() {
        return url + params;
    }

    static SharedPreferences cachePreferences() {
        return Ioc.getApplicationContext().getSharedPreferences("data_page_cache", Context.MODE_PRIVATE);
    }
}

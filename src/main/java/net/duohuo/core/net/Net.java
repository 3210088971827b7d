/*
 * Builds one HTTP request by chained calls (url, param, showProgress) and ends it with get, post,
 * upload or download, each of which goes through fixServer and then send. send may show a progress
 * dialog over the top activity and queues the call on one shared okhttp client. The answer arrives
 * on okhttp's thread, and finish passes it to the Task on the UI thread.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the site's server over okhttp. The answer reaches the Task on the UI thread.
 * The system property magapp.server (e.g. http://127.0.0.1:8080) sends every request to that
 * server instead of the host the URL names, keeping path and query.
 */
public class Net {
    /**
     * Read by fixServer on every request, so setting the property at run time changes the next
     * call.
     */
    public static final String SERVER = "magapp.server";

    /**
     * Gives the user agent of each request; the Application sets it.
     */
    public static Callable<String> userAgent;

    /**
     * Shared by every Net; client() rebuilds it when Ioc hands out a different CookieJar.
     */
    static OkHttpClient client;
    static CookieJar cookieJar;
    static final Handler handler = new Handler(Looper.getMainLooper());

    String url;
    /**
     * Kept in insertion order, so the query, form fields and multipart parts follow the order of
     * the param calls; a repeated key replaces its value in place.
     */
    final Map<String, Object> params = new LinkedHashMap<>();
    boolean showProgress = true;
    /**
     * Belongs to this Net: send shows it and finish of the same Net dismisses it.
     */
    ProgressDialog progress;

    public static Net url(String url) {
        Net net = new Net();
        net.url = url;
        return net;
    }

    public Net param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /**
     * The URL that is really called: the one given, or its path and query on the magapp.server.
     */
    public static String fixServer(String url) {
        String server = System.getProperty(SERVER);
        HttpUrl given = HttpUrl.parse(url);
        if (server == null || server.isEmpty() || given == null) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(server);
        // Scheme, host and port all come from the server, while path, query and fragment stay;
        // with the example server, an https URL on port 443 goes out as http on port 8080.
        return given.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * One client per cookie jar, so a new Ioc gets a new client.
     */
    static synchronized OkHttpClient client() {
        // Compared by reference: after Ioc.init clears its instances, the next Ioc.get makes a new
        // jar, and the client is built again around it.
        if (client == null || cookieJar != Ioc.get(CookieJar.class)) {
            cookieJar = Ioc.get(CookieJar.class);
            client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        }
        return client;
    }

    public void get(Task task) {
        HttpUrl.Builder builder = HttpUrl.parse(fixServer(url)).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values pass through String.valueOf, so a null value is sent as the text null; the
            // builder encodes keys and values.
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(request(builder.build().toString()).get().build(), task, null);
    }

    public void post(Task task) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.add(e.getKey(), String.valueOf(e.getValue()));
        }
        send(request(fixServer(url)).post(body.build()).build(), task, null);
    }

    /**
     * A multipart post: File values go as file parts, any other value as a field.
     */
    public void upload(Task task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(request(fixServer(url)).post(body.build()).build(), task, null);
    }

    /**
     * Saves the answer's body to the path; onResult gets the File.
     */
    public void download(String path, Task task) {
        send(request(fixServer(url)).get().build(), task, new File(path));
    }

    Request.Builder request(String to) {
        Request.Builder builder = new Request.Builder().url(to);
        try {
            if (userAgent != null) {
                // Asked again for each request, so a changed value applies from the next call on.
                builder.header("User-Agent", userAgent.call());
            }
        } catch (Exception e) {
            // the request goes without the app's user agent
        }
        return builder;
    }

    void send(Request request, final Task task, final File saveTo) {
        Activity activity = Ioc.getCurrentActivity();
        // The dialog needs a live activity window; with none on top, or the top one finishing, the
        // request runs without it.
        if (showProgress && activity != null && !activity.isFinishing()) {
            progress = ProgressDialog.show(activity, null, "加载中...");
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No answer at all, as with a network error or timeout: a null value sends the
                // task to onError with no Result.
                finish(task, null, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (saveTo == null) {
                        // Read whatever the HTTP status is; Result turns a body that isn't JSON
                        // into an empty object, and a null from buildResult also ends in onError.
                        Result result = new Result(response.body().string());
                        finish(task, result, task.buildResult(result));
                    } else if (!response.isSuccessful()) {
                        finish(task, null, null);
                    } else {
                        // The target's folders are made first; the stream is then copied in 8 KB
                        // pieces until read reports the end.
                        saveTo.getParentFile().mkdirs();
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(saveTo)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                        finish(task, null, saveTo);
                    }
                } finally {
                    // Closed on every path, a failed status included, so okhttp gets its
                    // connection back.
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    void finish(final Task task, final Result result, final Object value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progress != null && progress.isShowing()) {
                    try {
                        progress.dismiss();
                    } catch (Exception e) {
                        // the window left with its activity
                    }
                }
                // Set before the callbacks so that getResult works inside them; it stays null
                // after a failure or a download.
                task.result = result;
                if (value == null) {
                    task.onError();
                } else {
                    // The value is passed on unchecked, so buildResult must return the type that
                    // onResult declares.
                    task.onResult(value);
                }
            }
        });
    }
}

package net.duohuo.core.net;

/**
 * What to do with the answer of one request. buildResult turns the Result into the value that
 * onResult gets (the Result itself unless overridden); onError runs instead when no answer came.
 * Both run on the UI thread.
 */
public abstract class Task<T> {
    Result result;

    public Result getResult() {
        return result;
    }

    public Object buildResult(Result result) {
        return result;
    }

    public abstract void onResult(T t);

    public void onError() {
    }
}

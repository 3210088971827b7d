package net.duohuo.magapp.chat.callback;

/**
 * Told how a login to the chat server ended, on the UI thread.
 */
public interface LoginStateCallback {
    void onSuccess();

    /**
     * errorCode is the server's code, or -1 when no answer came.
     */
    void onError(int errorCode, String msg);
}

package net.duohuo.core.eventbus;

/**
 * Receives the events it is registered for, on the UI thread.
 */
public abstract class OnEventListener {
    /**
     * Returning true stops the listeners registered after this one from getting the event.
     */
    public boolean doInUI(Event event) {
        return false;
    }
}

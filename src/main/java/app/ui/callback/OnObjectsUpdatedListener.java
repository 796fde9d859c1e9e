/*
 * Callback carrying an event, the updated item and its parent, all typed as Object.
 */
package app.ui.callback;

public interface OnObjectsUpdatedListener {
    void onObjectsUpdated(Object event, Object item, Object parent);
}

/*
 * Callback carrying an event, the affected item and its parent, all typed as Object.
 */
package app.ui.callback;

public interface OnObjectsChangedListener {
    void onObjectsChanged(Object event, Object item, Object parent);
}

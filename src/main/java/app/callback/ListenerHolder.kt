/*
 * Keeps at most one TriggerListener for the whole process; setListener replaces any earlier one,
 * and getListener returns null after clear.
 */
package app.callback

object ListenerHolder {
    private var listener: TriggerListener? = null

    fun setListener(listener: TriggerListener) {
        this.listener = listener
    }

    fun getListener(): TriggerListener? = listener

    fun clear() {
        listener = null
    }
}

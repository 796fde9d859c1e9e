/*
 * Declares a no-argument callback, the type that ListenerHolder stores.
 */
package app.callback

interface TriggerListener {
    fun onTrigger()
}

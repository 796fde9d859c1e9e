/*
 * Callback interface with one method, onComplete, which takes no arguments.
 */
package app.callback

interface CompleteListener {
    fun onComplete()
}

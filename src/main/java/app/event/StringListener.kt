/*
 * Declares a callback that receives a message string, which may be null.
 */
package app.event

interface StringListener {

    fun onMessage(message: String?)
}

/*
 * Callback that receives either a nullable text result or a nullable failure message.
 */
package app.callback

interface TextListener {
    fun onSuccess(text: String?)
    fun onFailure(msg: String?)
}

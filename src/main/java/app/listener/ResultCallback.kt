/*
 * Single-method callback that is given a DialogOption.
 */
package app.listener

import app.call.DialogOption

interface ResultCallback {
    fun onResult(option: DialogOption)
}

/*
 * Gets the outcome of a fingerprint attempt as plain codes and a result string.
 */
package com.lannonex.talvalio.ui.lock

interface StrategyCallback {

    fun onHelp(helpCode: Int)

    fun onCancel()

    fun onError(errorCode: Int)

    fun onSucceeded(result: String)

    fun onFailed()

}

/*
 * The start and cancel contract that both fingerprint strategies implement.
 */
package com.lannonex.talvalio.ui.lock

interface FingerprintStrategy {

    fun start()

    fun cancel()

}

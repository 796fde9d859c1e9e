/*
 * Common contract of the identifier checkers, which deliver ids through callback.
 */
package com.mq.sls.log.identifier

interface IdChecker {
    fun checkIdentifier(callback: (String) -> Unit): Boolean
    fun isEnabled(): Boolean
}

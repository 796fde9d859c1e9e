/*
 * Shared gate for the id checkers: a disabled checker answers with an empty id and returns true,
 * while false tells the subclass to fetch the id itself.
 */
package com.mq.sls.log.identifier

abstract class BaseIdChecker : IdChecker {

    /**
     * Only meaningful once hasCached is true.
     */
    private var cachedValue = false
    private var hasCached = false

    override fun checkIdentifier(callback: (String) -> Unit): Boolean {
        if (!isEnabled()) {
            callback("")
            return true
        }
        return false
    }

    // The result of computeEnabled() is cached after the first call
    override fun isEnabled(): Boolean {
        if (hasCached) return cachedValue
        cachedValue = computeEnabled()
        hasCached = true
        return cachedValue
    }

    abstract fun computeEnabled(): Boolean
}

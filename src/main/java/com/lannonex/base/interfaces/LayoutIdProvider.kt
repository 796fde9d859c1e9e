package com.lannonex.base.interfaces

interface LayoutIdProvider {
    /**
     * May return null, so callers must handle a missing layout id.
     */
    fun getLayoutId(): Int?
}

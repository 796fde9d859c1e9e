package com.lannonex.base.interfaces

interface LayoutIdProvider {
    /**
     * The page shown now (MainActivity: the current tab index); may return null, so callers must
     * handle a missing value. Not named getLayoutId, which SuperActivity uses for the layout.
     */
    fun getCurrentPageIndex(): Int?
}

package com.lannonex.base.utils

import android.view.View
import androidx.annotation.LayoutRes
import com.lannonex.base.R
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.StatusViewFactory
import com.lannonex.base.view.status.SuperStatusView

/**
 * Creates a SuperStatusView for this view through StatusViewFactory, with default loading, empty
 * and error layouts. Network errors reuse the general error layout unless that layout is
 * overridden, and the optional init block customizes the StatusViewBuilder.
 */
fun View.createStatusView(
    @LayoutRes loadingLayout: Int = R.layout.base_status_loading,
    @LayoutRes emptyLayout: Int = R.layout.base_status_empty,
    @LayoutRes errorLayout: Int = R.layout.base_status_error,
    @LayoutRes networkErrorLayout: Int = R.layout.base_status_error,
    retryEnabled: Boolean = true,
    init: (StatusViewBuilder.() -> Unit)? = null
): SuperStatusView? {
    return StatusViewFactory.create(
        this,
        loadingLayout,
        emptyLayout,
        errorLayout,
        networkErrorLayout,
        retryEnabled,
        init
    )
}

/*
 * A RefreshLayout that is also Clearable and whose onInterceptTouchEvent always returns false, so
 * it never takes a gesture away from its children.
 */
package com.talvalio.home.view.scrollView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.host.Clearable
import com.lannonex.base.support.refresh.RefreshLayout

class HomeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RefreshLayout(context, attributeSet), Clearable {

    override fun onInterceptTouchEvent(ev: MotionEvent?) = false
}

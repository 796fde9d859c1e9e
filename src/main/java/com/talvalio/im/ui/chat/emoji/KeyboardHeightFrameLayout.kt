package com.talvalio.im.ui.chat.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A frame layout that takes the given keyboard height when shown and is gone when hidden.
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InputAwareLayout.KeyboardStateListener {
    /**
     * Hides the same way whatever beforeShowing is.
     */
    override fun onHide(beforeShowing: Boolean) {
        visibility = View.GONE
    }

    override fun onShow(height: Int, isAnimated: Boolean) {
        // layoutParams is non-null only once this view has a parent.
        layoutParams.height = height
        // Needs at least one child, or this throws.
        getChildAt(0).visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    override fun isShowing(): Boolean = visibility == View.VISIBLE
}

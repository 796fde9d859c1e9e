package com.talvalio.home.ui

import android.view.ViewTreeObserver

class GlobalLayoutScroller(
    private val fragment: NewHomeV2Fragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed on the first callback so the scroll happens once, not on later layouts.
        fragment.getBinding().scrollBinding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //布局完成后滚动到内容宽度的位置
        fragment.getBinding().scrollBinding.scrollView.scrollTo(fragment.getBinding().scrollBinding.content.width, 0)
    }
}

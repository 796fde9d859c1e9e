package com.lannonex.base.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import com.lannonex.base.R
import com.lannonex.base.interfaces.DismissibleDialog
import com.lannonex.base.interfaces.OnDismissListener

open class BaseDialog : SuperDialog, DismissibleDialog {

    private var dismissListener: OnDismissListener? = null

    private var savedDimAmount: Float? = null

    constructor(context: Context) : this(context, R.style.base_dialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    /**
     * 无标题的对话框；默认为false
     */
    open fun isNoTitle() = false

    /**
     * 指定弹出类型为底部弹窗样式
     */
    open fun isBottomSheetStyle() = false

    /**
     * The window takes the no-title feature only before content is added, and the content is set
     * while constructing, so the feature is requested here.
     */
    override fun setupContent() {
        if (isNoTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        super.setupContent()
    }

    /**
     * Bottom-sheet settings are applied before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isBottomSheetStyle()) {
            setGravity(Gravity.BOTTOM)
            // -1 and -2 equal MATCH_PARENT and WRAP_CONTENT: full width, content height.
            setSize(-1, -2)
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * [attach]直接调用[show]进行展示
     */
    override fun attach(activity: Activity?) {
        // The activity argument is ignored.
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
        // Cleared after firing, so repeated dismiss calls notify only once.
        dismissListener = null
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    open fun getActivity(): Activity? {
        return findActivity(context)
    }

    /**
     * Unwraps ContextWrapper chains recursively; null when the context is null or no Activity is
     * found.
     */
    protected fun findActivity(context: Context?): Activity? {
        var act: Activity? = null
        if (context != null) {
            if (context is Activity) {
                act = context
            } else if (context is ContextWrapper) {
                act = findActivity(context.baseContext)
            }
        }
        return act
    }

    open fun setDimEnabled(enabled: Boolean) {
        (window ?: return).setDimAmount(
            if (enabled) {
                // Enabling restores the value saved when dim was disabled, else keeps the window's
                // current dim value; 0.5 applies only when attributes are null.
                savedDimAmount ?: window?.attributes?.dimAmount ?: 0.5f
            } else {
                window?.attributes?.dimAmount?.takeIf { it > 0f }?.let { savedDimAmount = it }
                0f
            }
        )
    }

}

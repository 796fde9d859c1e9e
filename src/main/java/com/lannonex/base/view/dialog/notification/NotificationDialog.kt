/*
 * Shows a fixed-size, non-focusable dialog at the top of the window with a message text and an
 * image, falling back to the launcher icon. showAutoDismiss opens it and schedules dismissal after
 * four seconds. Touches on the card decide the outcome: a short press reports a click, and a
 * vertical drag or a cancelled gesture reports a dismissal. Each outcome goes to the
 * ClickListener, which must be set for any of them to reach the caller.
 */
package com.lannonex.base.view.dialog.notification

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.databinding.DialogNotificationCustomizeBinding
import com.lannonex.base.R
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.data.bean.IBaseMessageProtoBean
import com.lannonex.core.ktx.dpToPx
import kotlin.math.abs

class NotificationDialog constructor(
    context: Context,
    var message: IBaseMessageProtoBean? = null,
    var image: Bitmap? = null,
) : BindingDialog<DialogNotificationCustomizeBinding>(context, R.style.base_dialog_transparent) {
    private var listener: NotificationDialog.ClickListener? = null
    private var anchorView: View? = null
    private var downY = 0f
    private var delay: Runnable? = null
    private var handler: Handler? = null
    /**
     * Posted by showAutoDismiss and removed in dismiss, so a dialog closed by touch never fires a
     * late auto-close.
     */
    private val autoCloseEvent = Runnable(::onAutoClose)
    private val mainHandler = Handler()

    /**
     * The listener hears about an auto-close only if the dialog was still open, so a dialog
     * already closed by touch does not report twice.
     */
    private fun onAutoClose() {
        if (isShowing) {
            dismiss()
            listener?.onDismiss()
        }
    }

    private fun addLayoutListener() {
        anchorView?.addOnLayoutChangeListener(::onLayoutChanged)
    }

    private var viewHeight: Int? = 0
    /**
     * Stores the anchor's latest height. anchorView is never set in this class, so this listener
     * is only attached if it is assigned.
     */
    private fun onLayoutChanged(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        viewHeight = v?.height
    }

    fun setListener(listener: NotificationDialog.ClickListener) {
        this.listener = listener
    }


    /**
     * The isShowing guard prevents a second timer on an open dialog. A new Handler() binds to the
     * calling thread's looper, and the dialog closes itself 4000 ms after showing.
     */
    fun showAutoDismiss() {
        if (!isShowing) {
            show()
            addLayoutListener()
            handler = Handler()
            handler?.postDelayed(autoCloseEvent, 4000)
        }
    }

    fun showWithoutTimer() {
        if (!isShowing) {
            show()
            addLayoutListener()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_notification_customize
    }
    /**
     * Dismiss errors are logged and swallowed, and the timer is still cancelled afterwards.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler?.removeCallbacks(autoCloseEvent)
        handler = null
    }

    /**
     * Places the window at the top at 345×80 dp. Assigning flags replaces any existing ones, and
     * FLAG_NOT_FOCUSABLE also makes the window non-touch-modal, so touches outside it reach the
     * activity below.
     */
    override fun onInitView() {
        super.onInitView()
        window?.apply {
            setGravity(Gravity.TOP)
            val lpparams = attributes
            lpparams?.width = 345.dpToPx()
            lpparams?.height = 80.dpToPx()
            lpparams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            attributes = lpparams
            val attributes = this.attributes
            attributes?.windowAnimations = R.style.notification_customize_dialog_anim
        }


        setCanceledOnTouchOutside(false)
        bindContent()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindContent() {
        binding.tvContent.text = message?.displayContent
        if (image != null) {
            binding.imageView.setImageBitmap(image)
        } else {
            binding.imageView.setImageResource(R.mipmap.ic_launcher)
        }

        // DOWN records Y; UP compares it against the release point. For example, down 30 and up 5
        // differ by 25, which is at least 20, so it counts as a swipe and reports a dismissal;
        // down 30 and up 40 differ by 10, so it reports a click. A press at Y 0 or above the card
        // fails the downY > 0 check and is ignored. Every action returns true, so the card
        // consumes all touches.
        binding.cardView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.getY()
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (downY > 0) {
                        listener?.onDismiss()
                        dismiss()
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (downY > 0) {
                        val upY = event.getY()
                        if (abs(downY - upY) >= 20) { // 判断是否为滑动
                            listener?.onDismiss()
                        } else {
                            listener?.onClick(message)
                        }
                        dismiss()
                    }
                    true
                }

                else -> true
            }
        }
    }
    /**
     * Gets the click or dismissal that comes from touch or from the auto-close timer.
     */
    interface ClickListener {
        fun onClick(event: IBaseMessageProtoBean?)
        fun onDismiss()
    }

    //检查touch的位置是否在主动范围内
    private fun isTouchWithinBounds(event: MotionEvent): Boolean {
        val y = event.y
        return y > 0 && y <= (viewHeight ?: 40)
    }
}

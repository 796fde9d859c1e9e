/*
 * Shows an incoming chat message in a popup window that the user can tap or swipe up. The init
 * block binds avatar, subtitle and title, then arms a 5-second auto slide-out. A touch listener
 * moves the window while dragging up, opens the main tab on a tap, and otherwise animates it away.
 * Each slide ends in dismiss, which detaches the observer added by bindLifecycle and cancels
 * pending handler callbacks.
 */
package app.im.popup

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.tools.AnimUtils
import com.lannonex.base.core.BindingPopupWindow
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.utils.loadImage
import com.lannonex.core.utils.Logger
import com.talvalio.im.R
import com.talvalio.im.content.PopupMsgBean
import com.talvalio.im.helper.PushContentHelper
import app.im.message.getBasInfo
import im.databinding.PopupMessageReceivedBinding
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class MessagePopup(
    private val context: Context,
    private val popupMsgBean: PopupMsgBean
) : BindingPopupWindow<PopupMessageReceivedBinding>(context) {

    /**
     * Set only by bindLifecycle and cleared by dismiss, so dismiss removes the observer only from
     * the lifecycle it was added to.
     */
    private var lifecycle: Lifecycle? = null
    private var downY: Int = 0
    /**
     * Offset from downY at the latest ACTION_MOVE; a negative value means the finger moved up.
     */
    private var deltaY: Int = 0
    /**
     * Stays 0 until the posted measurement runs, so an earlier slide-out would animate from 0 to
     * 0.
     */
    private var contentHeight: Int = 0
    private val mHandler = Handler(Looper.getMainLooper())
    private val mLifecycleObserver = LifecycleEventObserver { source, event ->
        onLifecycleEvent(source, event)
    }

    init {
        bindMessage()
    }

    override fun getLayoutId(): Int {
        return R.layout.im_popup_message_received
    }

    /**
     * A null token removes every callback, so a pending auto slide-out cannot run on a dismissed
     * popup.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycle?.removeObserver(mLifecycleObserver)
        lifecycle = null
        mHandler.removeCallbacksAndMessages(null)
    }

    fun openMainTab(){
        if(popupMsgBean.message == null){
            return
        }

        // Switch the main screen to tab index 3
        EventBus.getDefault().post(
            MainActivityEvent().also {
                it.type = "switch_main_tab"
                it.data = 3
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindMessage() {
        // With no message nothing is bound, and neither the touch handler nor the auto slide-out
        // is set up.
        if (popupMsgBean.message == null) return

        // Group info takes priority over user info, and the subtitle falls back to an empty string
        // when the name is missing.
        if((popupMsgBean.message.getBasInfo()?.groupInfo)!=null)
        {
            binding.ivAvatar.loadImage(
                popupMsgBean.message.getBasInfo()?.groupInfo?.avatar
            )

            binding.tvSubTitle.text = popupMsgBean.message.getBasInfo()?.groupInfo?.name ?: ""
        }
        else
        {
            binding.ivAvatar.loadImage(
                popupMsgBean.message.getBasInfo()?.userInfo?.avatar
            )

            binding.tvSubTitle.text = popupMsgBean.message.getBasInfo()?.userInfo?.name ?: ""
        }

        Logger.debug("32132233231321321","222222222222222")
        binding.tvTitle.text = PushContentHelper.buildPushContent(
            popupMsgBean.message!!.senderUserId,
            popupMsgBean.message,
            popupMsgBean.message!!.content,
            popupMsgBean.message!!.objectName
        )

        // Disabling clipping lets the window sit partly off screen, which the negative y offsets
        // of an upward drag rely on.
        isClippingEnabled = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.im_PopupWindowInTtB

        // Posted so the height is read after shadowLayout has been laid out.
        binding.shadowLayout.post { measureContentHeight() }
        binding.shadowLayout.setOnTouchListener { v, event ->
            handleTouch(v, event)
        }

        scheduleAutoSlide()
    }

    fun openAndDismiss(){
        openMainTab()
        dismiss()
    }

    /**
     * Moves shadowLayout's translation Y from fLow to fHigh with alpha held at 1 and dismisses the
     * popup when the animation ends; a cancelled animation does not dismiss it.
     */
    fun animateSlide(fLow: Float, fHigh: Float) {

        AnimUtils.translationYAndAlpha(binding.shadowLayout, fLow, fHigh, 1f, 1f, 300)
            .addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
    }


    fun bindLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(mLifecycleObserver)
    }

    @SuppressLint("CheckResult")
    fun scheduleAutoSlide() {
        // slideOutIfIdle runs on the main thread 5000 ms later unless dismiss has removed it
        // first.
        mHandler.postDelayed({ slideOutIfIdle() }, 5000L)
    }

    private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss()
    }

    private fun measureContentHeight() {
        contentHeight = binding.shadowLayout.height
    }

    // Dragging up moves the popup; a tap opens the main tab
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                deltaY = event.rawY.toInt() - downY
                // Example: a press at 400 and a move to 350 give deltaY -50, and update places the
                // window at y -50, with -1 keeping its width and height; downward moves are
                // ignored.
                if (deltaY < 0) update(0, deltaY, -1, -1, true)
            }

            MotionEvent.ACTION_UP -> {
                // A release within 10 px of the press counts as a tap; otherwise an upward drag
                // finishes by sliding up the full contentHeight.
                if (abs(event.rawY.toInt() - downY) < 10) {
                    openAndDismiss()
                    Logger.verbose("NewMomentPopup", "clicked")
                } else if (deltaY < 0) animateSlide(
                    0f,
                    (-contentHeight).toFloat()
                )
            }
        }
        // Consuming every event keeps shadowLayout's own click handling from seeing them.
        return true
    }

    private fun slideOutIfIdle() {
        val animation = binding.shadowLayout.animation
        if (animation == null || !animation.hasStarted()) animateSlide(
            0f,
            (-contentHeight).toFloat()
        )
    }
}

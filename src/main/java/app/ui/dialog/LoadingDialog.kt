/*
 * A non-cancelable progress dialog whose icon shows either an animated loading drawable or a
 * static success or failure image, with optional message text. The animation starts in show and
 * showLoading and stops in dismiss and the result methods. The result methods then close the
 * dialog after a delay.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.databinding.DialogProgressBinding
import com.lannonex.base.R
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.utils.ResourceUtils

/**
 * 不能取消
 */
class LoadingDialog constructor(context: Context) : BindingDialog<DialogProgressBinding>(context, R.style.base_loading_dialog) {

    /**
     * Re-read on each access, so it is null once a success or failure image has replaced the
     * animated drawable.
     */
    val animationDrawable: AnimationDrawable?
        get() {
            val drawable = binding.ivIcon.drawable
            return drawable as? AnimationDrawable
        }


    fun setContentRes(@StringRes strRes: Int) {
        setContent(ResourceUtils.getString(strRes))
    }

    fun setContent(charSequence: CharSequence?) {
        binding.tvContent.text = charSequence
        // Null or empty text hides the label.
        binding.tvContent.isVisible = binding.tvContent.text.isNotEmpty()
    }


    fun setProgress(progress: Int) {

    }

    fun setHintText(hintRes: Int, hintText: String) {
        setContent(hintText)
    }



    fun showFailure(content: String? = null, delay: Long? = 1000L) {
        animationDrawable?.stop()
        binding.ivIcon.setImageResource(R.drawable.base_ic_progress_dialog_failure)
        dismissDelayed(content, delay)
    }

    fun showLoading() {
        binding.ivIcon.setImageResource(R.drawable.base_ic_progress_loading_anim)
        // The drawable is swapped first because animationDrawable reads whatever the icon
        // currently holds.
        animationDrawable?.start()
    }

    fun dismissDelayed(content: String? = null, delay: Long? = 1000L) {
        content?.let {
            setContent(it)
        }

        // With a null delay the dialog closes at once; otherwise tvContent posts the dismiss, for
        // example after the default 1000 ms.
        delay?.let {
            binding.tvContent.postDelayed( {
                dismiss()
            }, it)
        } ?: dismiss()
    }

    fun showSuccess(content: String? = null, delay: Long? = 1000L) {
        animationDrawable?.stop()
        binding.ivIcon.setImageResource(R.drawable.base_ic_progress_dialog_success)
        dismissDelayed(content, delay)
    }

    override fun getLayoutId(): Int? {
        return R.layout.base_dialog_progress
    }

    override fun dismiss() {
        super.dismiss()
        animationDrawable?.stop()
    }

    override fun onInitView() {
        super.onInitView()
        setCancelable(false)
    }

    override fun show() {
        super.show()
        animationDrawable?.start()
    }
}

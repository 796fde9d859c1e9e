/*
 * A bottom-anchored dialog for typing a comment or a reply on a warmth post. Callers set the post,
 * the optional target comment, the hint and content text, and the listeners before the view is
 * built, because onInitView reads those fields once. Each edit updates the send button's selected
 * state. A tap on send either just hands the text to onSendListener (hint mode) or also sends a
 * CommentSendRequest through the fragment view model. The result observed in onPrepareData posts
 * events, updates the activity view model and dismisses, and the dismiss hands the final text to
 * the dismiss listener.
 */
package com.lannonex.base.view.dialog.send

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseDialogWarmthSendBinding
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.R
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.model.event.WarmthCommentSendEvent
import com.lannonex.base.model.event.WarmthHintDialogEvent
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.textOf
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.exceptions.ApiException
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * warm picks the hint string and the nickname form used in the reply label. cancelable decides
 * whether the send button is visible, whether an outside touch cancels the dialog, how strongly
 * the background is dimmed and whether touches pass outside the window.
 */
@AndroidEntryPoint
class WarmthSendDialog(
    private val warm: Boolean = false,
    private val cancelable: Boolean = true
) : HiltWarmthSendDialog<BaseDialogWarmthSendBinding>() {

    companion object {
        const val TAG = "WarmthSendDialog"
    }

    interface OnDismissListener {
        fun onDismissed(textContent: String)
    }

    /**
     * The fragment-scoped model performs the send, while the activity-scoped one shares the dialog
     * position and hint events with the host screen.
     */
    private val viewModel by lazy { getFragmentViewModel(WarmthSendViewModel::class.java) }
    private val actViewModel by lazy { getActivityViewModel(WarmthSendActViewModel::class.java) }

    private var warmthListBean: WarmthListBean? = null
    private var warmthCommentBean: WarmthCommentBean? = null
    private var onDismissListener: OnDismissListener? = null

    var onSendListener: ((String) -> Unit)? = null
    var onTextChangedListener: ((String) -> Unit)? = null
    var onErrorListener: ((Int, String) -> Unit)? = null

    /**
     * Nullable, so every check compares with true; null behaves like false.
     */
    private var hintMode: Boolean? = false
    private var hintText: String? = ""
    private var contentText: String? = ""

    fun setHintState(hintMode: Boolean, hintStr: String, contentStr: String) {
        this.hintMode = hintMode
        this.hintText = hintStr
        this.contentText = contentStr
    }

    fun setContentText(s: String) {
        this.contentText = s
    }

    fun setWarmthData(warmthListBean: WarmthListBean, warmthCommentBean: WarmthCommentBean? = null) {
        this.warmthListBean = warmthListBean
        this.warmthCommentBean = warmthCommentBean
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    override fun onInitView() {
        super.onInitView()
        if (hintMode == true) {
            binding.etContent.hint = hintText
            binding.etContent.setText(contentText)
            // Send is enabled only for non-blank text, so a contentText of "  " leaves it
            // unselected.
            binding.ivSend.isSelected = contentText.orEmpty().trim().isNotEmpty()
        }
        else {
            warmthCommentBean?.let {
                binding.tvReplyTo.visibility = View.VISIBLE
                binding.tvReplyTo.text = String.format(it.textOf(R.string.base_reply_to_sb), it.nickname(warm))
            }
            binding.etContent.hint = resources.getString(if (warm) R.string.base_add_good_words_warm else R.string.base_add_an_anonyous_comment)

            // In this branch any non-empty contentText enables send, even one that is only
            // whitespace.
            if (contentText.isNullOrEmpty().not()) {
                binding.etContent.setText(contentText)
                binding.ivSend.isSelected = true
            }
        }
        binding.ivSend.visibility = if (cancelable) View.VISIBLE else View.GONE
        binding.etContent.requestFocus()
        dialog?.setCanceledOnTouchOutside(cancelable)
        KeyboardUtils.showKeyboard(binding.etContent)
        // The listener is never removed, so it fires on every layout pass. launchWhenResumed holds
        // each report until the fragment is resumed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // Report the dialog's vertical screen position to the activity
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val location = IntArray(2)
                binding.root.getLocationOnScreen(location)
                // Index 1 is the on-screen Y of the root view, paired with the target comment id
                // or null for a top-level comment.
                actViewModel.hintState.value = WarmthHintPosition(location[1], warmthCommentBean?.id)
            }
        }
    }

    override fun onViewListener() {
        super.onViewListener()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // isSelected serves as the enabled flag that the click handler checks, so blank text
            // never reaches a send.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString().trim()
                binding.ivSend.isSelected = content.isNotEmpty()
                onTextChangedListener?.invoke(content)
            }

        })
        val sendView = binding.ivSend
        sendView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 1000 ms
            if (currentTimeMillis - sendView.getLastClickTime() > 1000L || sendView is Checkable) {
                sendView.setLastClickTime(currentTimeMillis)
                if (binding.ivSend.isSelected) {
                    // Hint mode only reports the text to the caller and sends no request.
                    if (hintMode == true) {
                        onSendListener?.invoke(binding.etContent.text.toString().trim())
                    } else {
                        onSendListener?.invoke(binding.etContent.text.toString().trim())
                        viewModel.sendComment(CommentSendRequest(binding.etContent.text.toString().trim(),
                            warmthListBean?.id,
                            if (warmthCommentBean?.replyCommentId.isNullOrEmpty()) {
                                warmthCommentBean?.id
                            } else {
                                warmthCommentBean?.parentCommentId
                            },
                            warmthCommentBean?.id,
                            (warmthCommentBean?.commentRealityUserInfo ?: warmthCommentBean?.commentUserInfo)?.login))
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_dialog_warmth_send
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches go through cancel, so the keyboard is hidden before the
        // dialog closes.
        return object : Dialog(requireContext(), theme) {

            override fun cancel() {
                KeyboardUtils.hideKeyboard(binding.etContent)
                super.cancel()
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideKeyboard(binding.etContent)
        // The listener receives the untrimmed text and is cleared afterwards, so it fires at most
        // once per instance.
        onDismissListener?.onDismissed(binding.etContent.text.toString())
        onDismissListener = null
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindowAttr = dialog?.window?.attributes
        dialogWindowAttr?.dimAmount = if (cancelable) {
            0.1f
        } else {
            0f
        }
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it,
        // so the screen stays usable while the non-cancelable dialog is shown.
        if (!cancelable) dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog?.window?.attributes = dialogWindowAttr
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // The first lambda handles a successful send, and the second handles the failure.
        viewModel.commentData.observe(viewLifecycleOwner, { commentBean ->
            KeyboardUtils.hideKeyboard(binding.etContent)
            // An empty string replaces a missing post id so the event is still posted.
            EventBus.getDefault().post(WarmthCommentSendEvent(warmthListBean?.id ?: "", commentBean))
            dismiss()
        }, { throwable ->
            if (throwable is ApiException) {
                when (throwable.code) {
                    // This code is posted both to the activity view model and on EventBus, and
                    // onErrorListener receives the post id.
                    50001 -> {
                        val hintEvent = WarmthHintDialogEvent(
                            warmthListBean?.id,
                            throwable.code,
                            throwable.message
                        )
                        actViewModel.postHintEvent(hintEvent)
                        EventBus.getDefault()
                            .post(hintEvent)
                        onErrorListener?.invoke(throwable.code, warmthListBean?.id ?: "")
                        dismiss()
                    }
                    // The target comment, when present, is announced as deleted, and
                    // onErrorListener receives its id or an empty string.
                    50002 -> {
                        warmthCommentBean?.let {
                            EventBus.getDefault()
                                .post(CommentDeleteEvent(it))
                        }
                        onErrorListener?.invoke(throwable.code, warmthCommentBean?.id ?: "")
                        handleError(throwable)
                        dismiss()
                    }
                    // Only the activity view model receives this hint event, and handleError is
                    // not called.
                    50003 -> {
                        actViewModel.postHintEvent(WarmthHintDialogEvent(
                            warmthListBean?.id,
                            throwable.code,
                            throwable.message
                        ))
                        dismiss()
                    }
                    else -> handleError(throwable)
                }
            } else {
                // Non-API failures and any other API code go to handleError, and the dialog stays
                // open.
                handleError(throwable)
            }
        })
    }
}

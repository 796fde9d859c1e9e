/*
 * Starts coroutine collectors that keep the composer screen in step with its view model. Release
 * state shows or hides loading, and on success finishes the activity. Submit readiness enables the
 * title bar button. Vote options rebuild the options layout and scroll it into view. When `real`
 * is set, at-friend selections are inserted into the content input. The two helpers called at the
 * start each launch a child coroutine and return at once, so every collector runs side by side
 * under the single job returned by `observeWarmthRelease`.
 */
package com.talvalio.community.ui.warmth.release

import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.View
import android.widget.Checkable
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.model.NormalPostsViewModel
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.LayoutItemVoteAddItemBinding
import com.talvalio.community.databinding.VoteItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun CoroutineScope.observeWarmthRelease(activity: WarmthReleaseActivity) = launch {
    observeReleaseState(activity)
    submitReadyCollector(activity)
    launch {
        // `collectLatest` cancels an unfinished rebuild when a newer option list arrives. The add
        // item is read from the last child before `removeAllViews`, because each pass appends it
        // last; that is what lets it be reused.
        activity.viewModel.voteOptions
            .collectLatest { optionList ->
                val llVote = activity.binding.optionsLayout
                // 复用上一次的“添加选项”条目，没有则新建
                val headItem = llVote.children.lastOrNull()
                    ?: LayoutItemVoteAddItemBinding.inflate(activity.layoutInflater, activity.binding.optionsLayout, false).apply {
                        // The listener is attached only when the item is first inflated, and the
                        // reused view keeps it. Clicks at 1000 ms and 1500 ms are 500 ms apart,
                        // which is under 800, so the second is dropped unless the root is
                        // `Checkable`.
                        root.setOnClickListener {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                                root.setLastClickTime(currentTimeMillis)
                                activity.viewModel.addNewOption()
                            }
                        }
                    }.root
                llVote.removeAllViews()
                for ((i, option) in optionList.withIndex()) {
                    // Passing true attaches each row straight to the layout, in list order, before
                    // the add item goes back at the end.
                    VoteItemBinding.inflate(activity.layoutInflater, activity.binding.optionsLayout, true).apply {
                        lifecycleOwner = activity
                        voteOption = NormalPostsViewModel.VoteOptionDraft(option.raw, option.option) // the row edits the model's draft
                        val name = (i + 1).toString()
                        // Indices 0 and 1 get the required hint and later rows the optional one,
                        // numbered from one. Index 2 shows "3".
                        optionEdit.hint =
                            if (i > 1) activity.getString(R.string.community_polling_option_c_optional, name)
                            else activity.getString(R.string.community_polling_option_a, name)
                    }
                }
                activity.binding.optionsLayout.addView(headItem)
                // `childCount` includes the add item. Four options give 5 children, so it stays
                // visible. Five options give 6, so it is hidden.
                headItem.visibility =
                    if (activity.binding.optionsLayout.childCount < 6) View.VISIBLE else View.GONE
                // 当InputVote展示的时候，需要滑动到最底部中，但是WrapContent，一开始LlVote是没有高度的

                if (ViewCompat.isLaidOut(llVote) && !llVote.isLayoutRequested) {
                    val lv = IntArray(2)
                    llVote.getLocationOnScreen(lv)
                    // This is the screen y of the options layout's bottom edge.
                    val absIndex = lv[1] + llVote.height

                    // 获取到需要滑动到的最底部的位置
                    val ctv = IntArray(2)
                    activity.binding.imageContainer.getLocationOnScreen(ctv)
                    val controlIndex = ctv[1]

                    //计算需要滑动的距离
                    val diff = absIndex - controlIndex
                    if (diff > 0) {
                        activity.binding.scrollContainer.scrollBy(0, diff)
                    }
                } else {
                    llVote.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener first makes it run once for this emission
                            // rather than on every later layout.
                            llVote.removeOnLayoutChangeListener(this)

                            val lv = IntArray(2)
                            llVote.getLocationOnScreen(lv)
                            val absIndex = lv[1] + llVote.height

                            // 获取到需要滑动到的最底部的位置
                            val ctv = IntArray(2)
                            activity.binding.imageContainer.getLocationOnScreen(ctv)
                            val controlIndex = ctv[1]

                            //计算需要滑动的距离

                            val diff = absIndex - controlIndex
                            if (diff > 0) {
                                activity.binding.scrollContainer.scrollBy(0, diff)
                            }
                        }
                    })
                }
            }
    }

    if (activity.viewModel.real) {
        launch {
            activity.chooseAtFriendViewModel.selectionFlow.collectLatest {
                // A null selection, or one without a source or user, skips the insertion but still
                // shows the keyboard below.
                val user = it?.data
                val atFriendSource = it?.source
                if (user != null && atFriendSource != null) {
                    val mContentEdit = activity.binding.contentInput.text
                    // A selection start of -1 means the input has no cursor, so nothing is
                    // inserted.
                    activity.binding.contentInput.selectionStart.takeIf { it > -1 }?.let { sStart ->
                        val selectionStart = when (atFriendSource) {
                            AtFriendSource.Click -> sStart
                            // With text "hi @" and the cursor at 4, start becomes 3, so the typed
                            // "@" is replaced by the nickname. A click replaces the empty range at
                            // the cursor, which amounts to a plain insert.
                            AtFriendSource.InputAt -> sStart - 1
                        }
                        // This keeps the start at 0 when an InputAt selection arrives with the
                        // cursor at 0.
                        val start = selectionStart.coerceAtLeast(0)
                        val setSpan = AtSomeOneEditSpan(
                            "@${user.nickname} ",
                            user.login,
                            activity.resources.getColor(R.color.base_color_link)
                        )
                        mContentEdit.replace(start, sStart, setSpan.nickname)
                        // The exclusive flags keep text typed right at either edge of the mention
                        // outside the span.
                        mContentEdit.setSpan(setSpan, start, start + setSpan.nickname.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                KeyboardUtils.showSoftInput(activity.binding.contentInput)
                activity.binding.contentInput.requestFocus()
            }
        }
    }

}

/**
 * This returns as soon as its child is launched and does not wait on the flow.
 */
suspend fun CoroutineScope.observeReleaseState(activity: WarmthReleaseActivity) {
    launch {
        activity.viewModel.releaseState
            .collectLatest {
                val setShowBlankView : (Boolean)-> Unit = {
                    if (it){
                        activity.showLoading()
                    }else{
                        activity.dismissLoading()
                    }
                }
                when (it) {
                    is ReleaseState.Loading ->  setShowBlankView(true)
                    is ReleaseState.Success -> {
                        setShowBlankView(false)
                        activity.saveDraft(true) // sent: no draft is kept, and the composer closes
                        activity.finish()
                    }
                    is ReleaseState.Error -> {
                        setShowBlankView(false) // refused: the composer stays open with the draft
                        showToast(activity.getString(R.string.community_text_upload_failed))
                    }
                    else -> {
                        // Any other state only hides the loading indicator.
                        setShowBlankView(false)

                    }
                }
            }
    }
}

/**
 * The title bar's right view is enabled only while the latest readiness value is true.
 */
suspend fun CoroutineScope.submitReadyCollector(activity: WarmthReleaseActivity) = launch {
    activity.viewModel.submitReady.collectLatest { ready ->
        activity.binding.titleBar.rightView.isEnabled = ready
    }
}

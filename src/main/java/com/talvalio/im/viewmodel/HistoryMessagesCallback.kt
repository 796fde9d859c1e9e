/*
 * Receives one page of group history from the SDK. It filters the page through
 * ChatMessageListBuilder off the main thread and then posts a MessageLoadStatusData to the view
 * model's loadStatus. The raw page size is saved before filtering so handleHistory can judge
 * whether older messages remain. A failure posts a status with no list and isSuccess false.
 */
package com.talvalio.im.viewmodel

import androidx.annotation.WorkerThread

import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import com.talvalio.im.helper.ChatMessageListBuilder
import com.talvalio.im.ui.chat.bean.RCUiMessage

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

import java.lang.ref.WeakReference

class HistoryMessagesCallback(
    viewModel: ChatGroupViewModel,
    val groupId: String,
    val oldestMessageId: Int,
    val count: Int
) : IRongCoreCallback.ResultCallback<List<Message>>() {

    /**
     * Held weakly so a pending SDK call does not keep a cleared view model alive; once it has been
     * collected, both results and errors are dropped.
     */
    private val viewModelRef = WeakReference(viewModel)

    /** Number of messages the SDK returned for this page, before filtering. */
    @Volatile
    private var rawCount = 0

    override fun onSuccess(messages: List<Message>?) {
        // Written on the SDK callback thread and read later in handleHistory. A null list counts
        // as 0, which gives hasMoreMsg false.
        rawCount = messages?.size ?: 0
        viewModelRef.get()?.let {
            // toMessageList runs in the first block, and its filtered list is passed to
            // handleHistory in the second block.
            CoroutineUtils.runInBackgroundThenMain(it, {
                toMessageList(messages)
            }) { messageList ->
                handleHistory(it, this@HistoryMessagesCallback, messageList)
            }
        }
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
        Logger.info(TAG, "load message $e")
        viewModelRef.get()?.let {
            // Posts a null list with isSuccess false and hasMoreMsg true; isRefresh follows the
            // same -1 rule as on success.
            it.loadStatus.postValue(
                MessageLoadStatusData(
                    null,
                    oldestMessageId == -1,
                    true,
                    false
                )
            )
        }
    }

    companion object {

        private const val TAG = "ChatViewModel"

        @WorkerThread
        fun toMessageList(messages: List<Message>?) =
            ChatMessageListBuilder.buildFilteredMessageList(messages)

        /**
         * With count 50, a raw page of 50 gives hasMoreMsg true even if filtering leaves 40
         * messages, while a raw page of 49 gives false.
         */
        private fun handleHistory(
            viewModel: ChatGroupViewModel,
            callback: HistoryMessagesCallback,
            messages: List<RCUiMessage>
        ) {
            // A full page of the requested count means more may exist, while a shorter page means
            // the start was reached.
            viewModel.loadStatus.postValue(
                MessageLoadStatusData(
                    messages,
                    callback.oldestMessageId == -1,
                    hasMoreMsg = callback.rawCount >= callback.count
                )
            )
        }
    }
}

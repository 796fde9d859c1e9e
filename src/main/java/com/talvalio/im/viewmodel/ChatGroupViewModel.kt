/*
 * Backs a group chat screen for one group id. A receive listener, registered in init, pushes each
 * incoming non-custom message for that group into messages. loadHistoryMessages pages older
 * messages through HistoryMessagesCallback, which reports into loadStatus. Sending and draft calls
 * pass straight to the helper and the SDK with the same group id. onCleared unregisters the
 * listener, so the registration lasts as long as the view model.
 */
package com.talvalio.im.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.viewModel.BaseViewModel
import com.talvalio.im.helper.ChatSendMessageHelper
import com.talvalio.im.ui.chat.bean.RCUiMessage

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile

class ChatGroupViewModel(private val groupId: String) : BaseViewModel() {

    /**
     * Carries one live message at a time. postValue lets the SDK's callback thread set it, but
     * several posts made before the main thread runs deliver only the last one.
     */
    val messages = MutableLiveData<RCUiMessage>()
    /**
     * Receives one status for each history page or failure, posted by HistoryMessagesCallback.
     */
    val loadStatus = MutableLiveData<MessageLoadStatusData>()
    private val messageListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            message?.let {
                // Only messages whose targetId equals this group's id pass; TextUtils.equals also
                // accepts a null targetId without throwing.
                if (TextUtils.equals(it.targetId, groupId)) {
                    val uiMsg = RCUiMessage(it)
                    // Messages for which isCustomMessage() is true are dropped here and never
                    // reach observers.
                    if (it.isCustomMessage().not()) {
                        messages.postValue(uiMsg)
                    }
                }
            }
        }
    }

    init {
        // Paired with the removal in onCleared; without that removal the listener would keep
        // posting after the view model is cleared.
        RongCoreClient.addOnReceiveMessageListener(messageListener)
    }

    /**
     * With the default -1 the resulting status has isRefresh true; any other id is handed to the
     * SDK as the paging anchor. The callback receives the same id and COUNT so it can tag the page
     * and check its size.
     */
    fun loadHistoryMessages(oldestMessageId: Int = -1) {
        RongCoreClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP,
            groupId,
            oldestMessageId,
            COUNT,
            HistoryMessagesCallback(this, groupId, oldestMessageId, COUNT)
        )
    }

    fun sendMessage(content: String, chatGroupInfo: ChatGroupInfo) {
        ChatSendMessageHelper.sendGroupTextMessage(groupId, content, chatGroupInfo)
    }

    fun saveDraft(content: String) {
        RongCoreClient.getInstance().saveTextMessageDraft(
            Conversation.ConversationType.GROUP,
            groupId,
            content,
            SaveDraftCallback()
        )
    }

    fun clearDraft() {
        RongCoreClient.getInstance().clearTextMessageDraft(
            Conversation.ConversationType.GROUP,
            groupId,
            ClearDraftCallback()
        )
    }

    override fun onCleared() {
        super.onCleared()
        RongCoreClient.removeOnReceiveMessageListener(messageListener)
    }

    companion object {
        /**
         * The page size; HistoryMessagesCallback compares each page's size with it to decide
         * hasMoreMsg.
         */
        private const val COUNT = 50
    }

    class SaveDraftCallback() : IRongCoreCallback.ResultCallback<Boolean>() {
        override fun onSuccess(result: Boolean?) {

        }

        override fun onError(code: IRongCoreEnum.CoreErrorCode?) {

        }

    }

    class ClearDraftCallback() : IRongCoreCallback.ResultCallback<Boolean>() {
        override fun onSuccess(result: Boolean?) {

        }

        override fun onError(code: IRongCoreEnum.CoreErrorCode?) {

        }

    }

}

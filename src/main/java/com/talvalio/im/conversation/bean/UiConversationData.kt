package com.talvalio.im.conversation.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.lannonex.base.im.content.ConversationInfo
import com.lannonex.base.im.content.IMessageContent
import com.lannonex.base.user.UserHelper
import com.talvalio.im.helper.ChatSettingHelper
import com.talvalio.im.helper.PushContentHelper
import io.rong.imlib.model.Conversation
import kotlinx.parcelize.Parcelize

/**
 * One row of the conversation list: the SDK conversation plus the name/avatar the app keeps for its target
 * (ConversationInfoDao), the unread count, pin and mute state and the last message's text.
 */
@Keep
@Parcelize
data class UiConversationData(
    var conversationId: String = "",
    var conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
    var conversation: Conversation? = null,
    var info: ConversationInfo? = null,
    var unreadCount: Int = 0,
    var isTop: Boolean = false,
    var isMute: Boolean = false,
    var lastMessage: String = "",
    var lastTime: Long = 0L,
    var draft: String? = null,
) : Parcelable {

    companion object {
        /**
         * Builds the row from [conversation]. The name and avatar come from the stored conversation info of
         * the target; without one, from the private or system target's profile, then the latest message's
         * group or sender, then the SDK conversation's title and portrait. [updateLogin] is the
         * target whose info changed (the stored info is read for every row, so it needs no extra step).
         */
        suspend fun convertDataToUiConversation(conversation: Conversation, updateLogin: String = ""): UiConversationData {
            val targetId = conversation.targetId.orEmpty()
            val stored = if (targetId.isNotEmpty()) {
                try {
                    ChatSettingHelper.loadConversationInfo(targetId)
                } catch (e: Exception) {
                    null
                }
            } else null
            // A private or system target's profile (IMChatFragment reads it back from the profile cache); else,
            // as the share screens name a conversation, the latest message's group (in a group conversation) or
            // sender (when not me).
            val profile = if ((conversation.conversationType == Conversation.ConversationType.PRIVATE
                    || conversation.conversationType == Conversation.ConversationType.SYSTEM) && targetId.isNotEmpty())
                try { UserHelper.getOtherUserInfo(targetId)?.userBasicInfo } catch (e: Exception) { null } else null
            val carried = (conversation.latestMessage as? IMessageContent)?.iMBasInfo
            val group = carried?.groupInfo?.takeIf { conversation.conversationType == Conversation.ConversationType.GROUP }
            val sender = carried?.userInfo?.takeIf { conversation.senderUserId != UserHelper.getDisplayName() }
            val info = ConversationInfo(
                id = targetId,
                avatar = stored?.avatar?.takeIf { it.isNotEmpty() } ?: profile?.avatar ?: group?.avatar
                    ?: sender?.avatar ?: conversation.portraitUrl,
                name = stored?.name?.takeIf { it.isNotEmpty() } ?: profile?.name ?: group?.name
                    ?: sender?.name ?: conversation.conversationTitle,
                isMute = conversation.notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                memberCount = stored?.memberCount
            )
            val latest = conversation.latestMessage
            val lastText = try {
                PushContentHelper.buildPushContent(
                    conversation.senderUserId.orEmpty(), null, latest, conversation.objectName
                )
            } catch (e: Exception) {
                ""
            }
            return UiConversationData(
                conversationId = targetId,
                conversationType = conversation.conversationType ?: Conversation.ConversationType.PRIVATE,
                conversation = conversation,
                info = info,
                unreadCount = conversation.unreadMessageCount,
                isTop = conversation.isTop,
                isMute = info.isMute == true,
                lastMessage = lastText,
                lastTime = conversation.sentTime,
                draft = conversation.draft
            )
        }
    }
}

package com.talvalio.im.content

import androidx.annotation.Keep
import com.lannonex.base.im.content.ConversationInfo
import com.talvalio.im.conversation.bean.UiConversationData
import io.rong.imlib.model.Conversation

/**
 * The part of a conversation row kept in MMKV between launches (as JSON). Field names match
 * [UiConversationData], so a stored list of rows reads back as a list of these.
 */
@Keep
data class UiConversationCache(
    var conversationId: String? = null,
    var conversationType: Conversation.ConversationType? = null,
    var info: ConversationInfo? = null,
    var unreadCount: Int = 0,
    var isTop: Boolean = false,
    var isMute: Boolean = false,
    var lastMessage: String? = null,
    var lastTime: Long = 0L,
    var draft: String? = null,
)

fun UiConversationData.toCache(): UiConversationCache = UiConversationCache(
    conversationId = conversationId,
    conversationType = conversationType,
    info = info,
    unreadCount = unreadCount,
    isTop = isTop,
    isMute = isMute,
    lastMessage = lastMessage,
    lastTime = lastTime,
    draft = draft
)

/** The SDK conversation is rebuilt from the cached type and id (with no latest message). */
fun UiConversationCache.fromCache(): UiConversationData {
    val type = conversationType ?: Conversation.ConversationType.PRIVATE
    val id = conversationId.orEmpty()
    return UiConversationData(
        conversationId = id,
        conversationType = type,
        conversation = Conversation.obtain(type, id, info?.name.orEmpty()),
        info = info,
        unreadCount = unreadCount,
        isTop = isTop,
        isMute = isMute,
        lastMessage = lastMessage.orEmpty(),
        lastTime = lastTime,
        draft = draft
    )
}

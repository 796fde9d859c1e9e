/*
 * Extension helpers that read attachment and basic info from a Message's content, and build a
 * ConversationInfo from that basic info for a group or a user chat. A null message, or content
 * that is not an IMessageContent, yields null.
 */
package app.im.message

import com.lannonex.base.im.content.ConversationInfo
import com.lannonex.base.im.content.IMAttachData
import com.lannonex.base.im.content.IMBasInfo
import com.lannonex.base.im.content.IMessageContent
import io.rong.imlib.model.Message

fun Message?.getAttachData(): IMAttachData? {
    this ?: return null
    return (this.content as? IMessageContent)?.iMAttachData
}

fun Message?.getBasInfo(): IMBasInfo? {
    this ?: return null
    return (this.content as? IMessageContent)?.iMBasInfo
}

fun IMBasInfo?.toGroupConversation(targetId: String): ConversationInfo {
    val data = ConversationInfo().apply {
        this@toGroupConversation?.groupInfo?.let { groupInfo ->
            this.id = groupInfo.targetId
            this.avatar = groupInfo.avatar
            this.name = groupInfo.name
        }
    }

    // With no groupInfo or an empty group targetId, the caller's targetId becomes the id, and
    // avatar and name are left unset.
    if (data.id.isNullOrEmpty()) {
        data.id = targetId
    }
    return data
}

fun IMBasInfo?.toUserConversation(targetId: String): ConversationInfo {
    val data = ConversationInfo().apply {
        this@toUserConversation?.userInfo?.let { userInfo ->
            this.id = userInfo.login
            this.avatar = userInfo.avatar
            this.name = userInfo.name
        }
    }

    if (data.id.isNullOrEmpty()) {
        data.id = targetId
    }

    return data
}

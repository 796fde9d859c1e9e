/*
 * Wraps a MemberAttachData payload as message content serialized to UTF-8 JSON. encode writes the
 * whole object, and the byte-array constructor reparses it, keeping just attachData.
 */
package com.talvalio.im.content

import com.lannonex.base.interfaces.Marker
import com.lannonex.base.utils.JSONUtil
import com.lannonex.core.utils.Logger

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import kotlinx.parcelize.Parcelize

/**
 * 群成员内容变更（进群、出群）
 *
 */
@MessageTag(flag = 0, value = "cmd:groupMemberChanged")
@Parcelize
class CmdGroupMemberChangedContent(
    var attachData: MemberAttachData? = null
) : MessageContent(), Marker {

    constructor(bs: ByteArray?) : this() {
        // Null bytes return at once, with attachData still null.
        if (bs == null) {
            return
        }
        // Parsing failures are caught and logged, so a bad payload gives an empty content instead
        // of an exception.
        try {
            val jsonStr = String(bs, Charsets.UTF_8)
            val content = JSONUtil.fromJson<CmdGroupMemberChangedContent>(jsonStr, CmdGroupMemberChangedContent::class.java)
            if (content != null) {
                attachData = content.attachData
            }
        } catch (e: Exception) {
            Logger.info("CustomTextContent", e.toString())
        }
    }

    override fun encode(): ByteArray {
        val cmdChatRoomContent = JSONUtil.toJson(this)
        return cmdChatRoomContent.toByteArray()
    }
}

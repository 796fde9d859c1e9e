/*
 * Holds a MemberAttachData payload as message content encoded as UTF-8 JSON of the whole object.
 * The byte-array constructor parses that JSON back and copies only attachData.
 */
package com.talvalio.im.content

import com.lannonex.base.interfaces.Marker
import com.lannonex.base.utils.JSONUtil
import com.lannonex.core.utils.Logger

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import kotlinx.parcelize.Parcelize

/**
 * 普通成员、群主
 *
 */
@MessageTag(flag = 0, value = "cmd:groupRoleChanges")
@Parcelize
class CmdGroupRoleChangedContent(
    var attachData: MemberAttachData? = null
) : MessageContent(), Marker {

    constructor(bs: ByteArray?) : this() {
        if (bs == null) {
            return
        }
        try {
            val jsonStr = String(bs, Charsets.UTF_8)
            val content = JSONUtil.fromJson<CmdGroupRoleChangedContent>(jsonStr, CmdGroupRoleChangedContent::class.java)
            // A null parse result keeps the default null attachData.
            if (content != null) {
                attachData = content.attachData
            }
        } catch (e: Exception) {
            Logger.info("CustomTextContent", e.toString())
        }
    }

    override fun encode(): ByteArray {
        val cmdChatRoomContent = JSONUtil.toJson(this)
        // String.toByteArray uses UTF-8 by default, matching the charset the constructor decodes
        // with.
        return cmdChatRoomContent.toByteArray()
    }

}

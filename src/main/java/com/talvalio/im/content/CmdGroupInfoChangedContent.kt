/*
 * Carries a ChatGroupInfo payload as message content whose wire form is UTF-8 JSON. encode
 * serializes the whole object, and the byte-array constructor parses that JSON back but copies
 * only attachData into the new instance.
 */
package com.talvalio.im.content

import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.interfaces.Marker
import com.lannonex.base.utils.JSONUtil
import com.lannonex.core.utils.Logger

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import kotlinx.parcelize.Parcelize

/**
 * 群资料变更
 *
 */
@MessageTag(flag = 0, value = "cmd:groupInfoChanged")
@Parcelize
class CmdGroupInfoChangedContent(
    var attachData: ChatGroupInfo? = null
) : MessageContent(), Marker {

    /**
     * Null or unparseable bytes leave attachData at its default of null, and parse errors are
     * logged rather than thrown.
     */
    constructor(bs: ByteArray?) : this() {
        if (bs == null) {
            return
        }
        try {
            val jsonStr = String(bs, Charsets.UTF_8)
            val content = JSONUtil.fromJson<CmdGroupInfoChangedContent>(jsonStr, CmdGroupInfoChangedContent::class.java)
            if (content != null) {
                attachData = content.attachData
            }
        } catch (e: Exception) {
            Logger.info("CustomTextContent", e.toString())
        }
    }

    override fun encode(): ByteArray {
        val cmdChatRoomContent = JSONUtil.toJson(this)
        // toByteArray uses UTF-8 by default, which matches the charset the constructor decodes
        // with.
        return cmdChatRoomContent.toByteArray()
    }
}

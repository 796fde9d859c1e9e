/*
 * Pairs each server custom message type with its payload class and the string keys it is matched
 * by. The sealed hierarchy fixes four specs: three carry PushMessage and one carries RedCount.
 */
package community

import com.lannonex.base.im.msgbean.ServerCustomMsgType
import com.lannonex.base.im.msgbean.WarmthSub
import com.lannonex.wucute.commons.im.push.protobuf.PushMessage
import com.lannonex.wucute.commons.im.push.protobuf.RedCount

sealed class MsgTypeSpec<T>(val type: ServerCustomMsgType, val keys: List<String>) {

    object FaqRedCountSpec : MsgTypeSpec<PushMessage>(ServerCustomMsgType.FQARedCount, listOf("faq"))

    object FollowSpec : MsgTypeSpec<PushMessage>(ServerCustomMsgType.FOLLOW, listOf("follow"))

    /**
     * The keys are the names of every WarmthSub constant, so adding a constant adds a key.
     */
    object WarmthSpec : MsgTypeSpec<PushMessage>(ServerCustomMsgType.Warmth, WarmthSub.values().map { it.name })

    object CommonSpec : MsgTypeSpec<RedCount>(ServerCustomMsgType.RedCount, listOf("common"))

}

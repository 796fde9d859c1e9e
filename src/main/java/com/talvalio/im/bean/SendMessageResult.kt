/*
 * Serializable report of one send callback: which callback kind fired, the message if any, and an
 * optional progress value.
 */
package com.talvalio.im.bean

import io.rong.imlib.model.Message

import java.io.Serializable

data class SendMessageResult(
    val message: Message?,
    var progress: Int? = 0,
    val callbackType: CallBackType
) : Serializable {
    enum class CallBackType {
        SUCCESS,
        ERROR,
        PROGRESS,
        Attached,
        LOCAL_SENT,
        cancel;
    }
}

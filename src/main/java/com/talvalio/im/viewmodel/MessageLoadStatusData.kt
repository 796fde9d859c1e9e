/*
 * One history load outcome: filtered messages (null on failure), a refresh flag, whether older
 * messages remain, and success details.
 */
package com.talvalio.im.viewmodel

import com.talvalio.im.ui.chat.bean.RCUiMessage

import io.rong.imlib.IRongCoreEnum

data class MessageLoadStatusData(
    var messageList: List<RCUiMessage>?,
    val isRefresh: Boolean,
    val hasMoreMsg: Boolean,
    var isSuccess: Boolean = true,
    var errorCode: IRongCoreEnum.CoreErrorCode = IRongCoreEnum.CoreErrorCode.SUCCESS,
    var isFirst: Boolean = false
)

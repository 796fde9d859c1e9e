/*
 * Holds a notice's text, its display rule and an optional interactive confirmation prompt; the
 * companion constants give the two named showRule values.
 */
package com.lannonex.talvalio.data.model

data class NoticeConfigBean(
    var noticeId: String?,
    var content: String?,
    var showRule: String?,
    var isShowInteractiveConfirm:Boolean?,
    var interactiveConfirmContent:String?
){

    companion object {
        //仅显示一次
        const val ONCE_TIME = "ONCE_TIME"
        //每次均需要弹出提示
        const val ANY_TIME = "ANY_TIME"
    }
}

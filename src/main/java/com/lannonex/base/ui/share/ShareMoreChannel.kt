/*
 * Enumerates extra actions offered next to sharing, each carrying a fixed string identifier in
 * value.
 */
package com.lannonex.base.ui.share

enum class ShareMoreChannel(val value: String) {
    CopyText("copyText"), Authorization("authorization"),
    HideThisPost("hideThisPost"),// 屏蔽当前动态
    Report("report"),// 举报
    PinPost("pinPost"),// 置顶
    UnPinPost("unPinPost"),// 取消置顶
    Delete("delete")// 删除
    ;
}

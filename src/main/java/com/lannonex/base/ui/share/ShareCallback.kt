package com.lannonex.base.ui.share

/**
 * 分享到社交平台回调
 */
interface ShareCallback {
    /**
     * 分享成功回调
     */
    fun shareSuccess(data: ShareResponse)

    /**
     * 分享失败回调
     */
    fun shareError(message: String? = null)
}

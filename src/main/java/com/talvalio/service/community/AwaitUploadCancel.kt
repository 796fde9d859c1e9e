/*
 * Wraps a FileUploadRequest as a callback that cancels the request, whatever cause it gets.
 */
package com.talvalio.service.community

import com.lannonex.base.support.upload.request.FileUploadRequest

/** 取消时中断上传请求 */
internal class AwaitUploadCancel(private val request: FileUploadRequest) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        request.cancel()
    }
}

/*
 * Callback that resumes the waiting coroutine with the upload result string, then logs the
 * success.
 */
package com.talvalio.service.community

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 上传成功后以结果恢复等待中的协程 */
internal class AwaitUploadResume(
    private val coroutine: CancellableContinuation<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        val result = coroutine.resume(it)
        PostCommitEngine.log("上傳成功，$it")
    }
}

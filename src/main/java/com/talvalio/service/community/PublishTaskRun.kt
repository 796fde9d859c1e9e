/*
 * Runs one publish task on an IO coroutine with up to three attempts, and suspends the caller
 * until that coroutine ends. Each attempt calls submit. On success it uploads pictures, or a video
 * that may be compressed plus its cover, then calls publishOnce, and a true result stops the
 * retries. The job sits in engine.jobs under the task's local id until it completes.
 */
package com.talvalio.service.community

import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.utils.picture.LocalMediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.pow

internal class PublishTaskRun(
    private val task: PostCommitEngine.PublishTask,
    private val engine: PostCommitEngine,
) {
    suspend fun run() {
        PostCommitEngine.log("runBlocking:" + task.bean.localId)
        // A null or blank local id returns at once, because that id is the key in engine.jobs.
        val key = task.bean.localId?.takeIf { it.isNotBlank() } ?: return
        val job: Job = CoroutineScope(Dispatchers.IO).launch {
            try {
                PostCommitEngine.log("CoroutineScope:" + task.bean.localId)
                val postState = engine.taskList.value?.toMutableList() ?: mutableListOf()
                var bean = task.bean
                // Finds the posting by reference to the same bean object. If there is no match,
                // the job ends without any status update.
                val posting = postState.findLast { it.moment === bean } ?: return@launch

                // Attempts 0, 1 and 2. range.last marks the final attempt.
                val range = 0..2
                for (i in range) {
                    // 重试前按指数退避等待
                    if (i > 0) {
                        // Attempt 1 waits 10 s and attempt 2 waits 20 s. A cancellation thrown
                        // here is outside the inner try, so it reaches the outer catch.
                        delay((10_000f * 2f.pow(i - 1)).toLong())
                    }
                    try {
                        val submit = engine.communityApi.submit()
                        if (submit.isSuccess()) {
                            bean = task.bean
                            if (bean.momentType == MomentType.PIC) {
                                engine.uploadPics(bean, posting)
                            } else if (bean.momentType == MomentType.SVIDEO) {
                                val media = posting.moment.sVideoLocalMedia
                                val newPath: String =
                                    if ((media?.bitrate ?: 0L) >= 3000_000L) {
                                        engine.compressSvideo(posting)
                                    } else {
                                        PostCommitEngine.log("文件码率过小：" + media?.bitrate + "，跳过压缩")
                                        media?.let { LocalMediaUtils.getUploadPath(it) }.orEmpty()
                                    }
                                PostCommitEngine.log(
                                    "未审核通过-原来的视频url：${bean.svideo?.url} ,原来的视频封面url：${bean.coverImg?.url}"
                                )
                                // Uploads only the parts whose URL is still empty.
                                if (bean.svideo?.url.isNullOrEmpty()) engine.uploadVideo(bean, posting, newPath)
                                if (bean.coverImg?.url.isNullOrEmpty()) engine.uploadCover(bean, posting)

                            }
                            // A false result falls through to the next attempt.
                            val ok = engine.publishOnce(bean, posting, isActive, task.token, i, range)
                            if (ok) return@launch
                        } else if (i == range.last && isActive) {
                            engine.updateTaskStatus(
                                posting.copy(state = PostCommitEngine.PoshState.DATA_UP_FAIL),
                                null,
                                token = task.token,
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions are caught so the loop goes on. Once the job is cancelled,
                        // isActive is false, so no failure is recorded.
                        PostCommitEngine.log("2 Exception:" + e.message)
                        if (i == range.last && isActive) {
                            PostCommitEngine.log("Exception:" + e.message)
                            engine.updateTaskStatus(
                                posting.copy(state = PostCommitEngine.PoshState.DATA_UP_FAIL),
                                e.message,
                                token = task.token,
                            )
                        }
                    }
                }
            } catch (ee: Exception) {
                PostCommitEngine.log("1 Exception:" + ee.message)
            }
        }.also { job ->
            engine.jobs[key] = job
            // If the job has already finished, the handler runs at once, so the entry is still
            // removed.
            job.invokeOnCompletion {
                engine.jobs.remove(key)
            }
            job.join()
        }
        PostCommitEngine.log("CoroutineScopeEnd----:" + task.bean.localId)
    }
}

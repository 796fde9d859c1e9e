/*
 * Queues moment publishing on a background handler thread and tracks each moment's progress in
 * LiveData. submitPublish adds or replaces a PublishTaskStatus in tasks and posts a PublishTask
 * keyed by the moment's localId. The task either compresses and uploads a video with its cover, or
 * uploads the images, and then sends the moment through PostCommitRepository. Each stage reports
 * through updateTaskState, which mutates the shared status object and posts a new list. The
 * outcome goes through releaseComplete, which runs on the main thread, updates tasks and
 * currentTask and logs statistics. Upload Deferreds are cached by file URI or path and running
 * jobs by moment id, so later calls can reuse uploads or cancel work.
 */
package com.talvalio.service.community

import kotlin.jvm.internal.Ref
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.example.lib_utils.AppUtils
import com.example.lib_utils.FileSizeUtils
import com.hw.videoprocessor.VideoProcessor
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.ReleaseVideoBean
import com.lannonex.base.data.bean.community.WarmthImageBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthTextBean
import com.lannonex.base.data.bean.community.WarmthVideoBean
import com.lannonex.base.data.bean.community.toWarmthListBean
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.support.enums.OSSFileType
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.request.FileUploadRequest
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.ImageUtils
import com.lannonex.core.utils.Logger
import com.talvalio.service.community.PostCommitEngine.PoshState.*
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collect

/**
 * One instance holds all publish state. The handler thread runs PublishTask instances one after
 * another, because each one blocks the thread until its job ends, so moments publish in submission
 * order.
 */
@Singleton
class PostCommitEngine @Inject constructor(
    @ApplicationContext val context: Context,
    val api: SubmitPostApi,
    val postCommitRepository: PostCommitRepository
) {

    companion object {
        const val logTag = "PostCommitEngine"
        /**
         * 3,000,000 bits per second. It is the lowest bitrate given to a compressed video, and it
         * is also the source bitrate assumed when the media reports none.
         */
        const val defaultBitrate = 1000 * 1000 * 3L
        /**
         * Fraction of the source bitrate tried for the compressed video; for example, 20,000,000
         * gives 4,000,000.
         */
        const val bitrateScale = 0.2

        fun log(s: String) {
            Logger.debug(logTag, s)
        }
    }

    /**
     * updateTaskState sets the intermediate stages; releaseComplete sets the final DATA_UP_SUCCESS
     * or DATA_UP_FAIL.
     */
    enum class PoshState {
        POSH_READY,              // 初始阶段
        VIDEO_COMPRESS_START,    // 视频压缩开始
        VIDEO_COMPRESS_ING,      // 视频压缩中
        VIDEO_COMPRESS_SUCCESS,  // 视频压缩成功
        VIDEO_COMPRESS_FAIL,     // 视频压缩失败
        FILE_UP_DATA_START,      // 文件上传开始
        FILE_UP_DATA_ING,        // 文件正在上传
        FILE_UP_DATA_SUCCESS,    // 文件上传结束
        DATA_UP_START,           // 文件发布开始
        DATA_UP_SUCCESS,         // 文件发布成功
        DATA_UP_FAIL;            // 文件发布失败
    }

    /**
     * Carried with a task only for the moment_create_result event; plateId is sent as tab_id when
     * source is 5 or 8.
     */
    data class PublishResultStatData(
        val source: String,
        val plateId: String
    )

    /**
     * Progress record of one submitted moment. updateTaskState and releaseComplete change its var
     * fields in place. copy() is shallow, so a copy still shares moment and localMoment with the
     * status it came from, and releaseComplete matches on that shared moment.
     */
    data class PublishTaskStatus(
        val moment: MomentPublishBean,
        val localMoment: WarmthListBean,
        val remoteMoment: WarmthListBean? = null,
        val statData: PublishResultStatData,
        var state: PoshState = PoshState.POSH_READY,
        val isRemovedFlag: Boolean = false,
        var progressPercent: Int = 0,
        var code: Int? = null,
        var isUploadedFlag: Boolean = false,
        var isAuditRepublish: Boolean = false, // 重新发送
    )

    /**
     * Runs on the handler thread. runBlocking keeps that thread busy until the launched job ends,
     * which is why pending tasks wait their turn.
     */
    inner class PublishTask(private val bean: MomentPublishBean, val token: String? = null) : Runnable {
        override fun run() {
            runBlocking {
                // When several statuses share one localId, the newest is used. When there are
                // none, as after a resend that matched nothing, the task does nothing.
                val taskStatus = mutableTasks.value?.lastOrNull { it.moment.localId == bean.localId } ?: return@runBlocking
                val job = launch {
                    try {
                        // A video moment is compressed first, then its cover is uploaded, then the
                        // compressed file; a moment without video uploads its images instead.
                        if (bean.sVideoLocalMedia != null) {
                            val newVideoPath = startVideoCompress(taskStatus)
                            poshVideoCover(bean, taskStatus)
                            poshVideo(bean, taskStatus, newVideoPath)
                        } else {
                            poshPhoto(bean, taskStatus)
                        }
                        // The range holds only 0, so attempt 0 is also attempts.last, and
                        // handleUploadResponse treats the first unsuccessful response as final.
                        val attempts = 0..0
                        poshData(bean, taskStatus, isActive, token, attempts.first, attempts)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Any other Exception becomes DATA_UP_FAIL on a copy of the status, with
                        // the exception message as the failure cause.
                        releaseComplete(taskStatus.copy(state = DATA_UP_FAIL), e.message)
                    }
                }
                // This runs right after launch and before runBlocking waits for the job, so the
                // job is cached under the local moment id while it runs and removeMoment can
                // cancel it.
                taskStatus.localMoment.id?.let { deferredCache.put(it, job) }
            }
        }
    }

    /**
     * cache job to cancel upload task when publish moment cancel.
     */
    private val deferredCache: LruCache<String, Job> = LruCache(20)

    /**
     * Holds at most 20 uploads, keyed by image URI or compressed video path. A Deferred that is
     * not cancelled is reused, so resubmitting the same file awaits the earlier upload or its
     * known URL instead of uploading again.
     */
    private val uploadFileRecord: LruCache<String, Deferred<String>> by lazy { LruCache<String, Deferred<String>>(20) }

    /**
     * Started on first use; its looper serves handler, which receives every PublishTask.
     */
    private val handlerThread: HandlerThread by lazy { HandlerThread(logTag).apply { start() } }

    private val handler: Handler by lazy { Handler(handlerThread.looper) }

    /**
     * releaseComplete reposts itself here so that LiveData setValue runs on the main thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    internal val ossFileType: OSSFileType.CommunityPhoto by lazy(OssFileTypeInitializer)

    private val ossVideoFileType: OSSFileType.CommunityVideo by lazy(OssVideoFileTypeInitializer)

    private val ossVideoCoverFileType: OSSFileType.CommunityVideoCover by lazy(OssVideoCoverFileTypeInitializer)

    /**
     * Every change stores a new list so that observers get an emission, even though the elements
     * themselves are also mutated in place.
     */
    private val mutableTasks = MutableLiveData<List<PublishTaskStatus>>()
    val tasks: LiveData<List<PublishTaskStatus>> = mutableTasks


    /**
     * Receives the resave preview built in submitPublish and every finished task from
     * releaseComplete; finished tasks always carry isUploadedFlag set.
     */
    private val mutableCurrentTask = MutableLiveData<PublishTaskStatus>()
    val currentTask: LiveData<PublishTaskStatus> = mutableCurrentTask

    /**
     * submit data and schedule the publish task.
     *
     * @param data: model of moment published.
     * @param postStatData: some statistic data of this moment.
     */
    fun submitPublish(data: MomentPublishBean, postStatData: PublishResultStatData, errMsg: String? = null, isResend: Boolean? = null, isResave: Boolean? = false) {
        // This method uses setValue on tasks, so it must be called on the main thread.
        Logger.debug("3333333333322222222", "sub:" + data.localId)
        log("submit:${data.localId} _compressVideoStatus.value.size:${mutableTasks.value?.size ?: 0},auditStatus:${data.auditStatus},isResend:$isResend")
        val oldList = mutableTasks.value?.toMutableList() ?: mutableListOf()

        // A resend replaces every status with the same localId by a fresh POSH_READY status.
        // Nothing is added, so a resend that matches nothing leaves the list unchanged.
        if (isResend == true) {
            oldList.forEachIndexed { index, publishTaskStatus ->
                log("oldList:data.localId=${data.localId},publishTaskStatus.moment.localId=${publishTaskStatus.moment.localId},dataId=${data.id},publishTaskStatusId=${publishTaskStatus.moment.id},")
                if (data.localId == publishTaskStatus.moment.localId) {
                    val toList = data.toWarmthListBean()
                    oldList[index] = PublishTaskStatus(
                        data,
                        toList,
                        statData = postStatData,
                        state = PoshState.POSH_READY,
                        isAuditRepublish = isResave ?: false
                    )
                }
            }

        } else {
            // A new submission is appended, so one localId can appear more than once. PublishTask
            // then takes the last match, while updateTaskState takes the first.
            val toList = data.toWarmthListBean()
            oldList.add(
                PublishTaskStatus(
                    data,
                    toList,
                    statData = postStatData,
                    state = PoshState.POSH_READY,
                    isAuditRepublish = isResave ?: false
                )
            )
        }
        mutableTasks.value = oldList.toList()

        // For a resave, a preview WarmthListBean is rebuilt from the local image, cover and video
        // data and sent to currentTask before the task runs.
        if (isResave == true) {
            val toList = data.toWarmthListBean()
            val newList = arrayListOf<WarmthImageBean>()
            data.localImageList?.forEach {
                val warmthImageBean = WarmthImageBean()
                warmthImageBean.url = it.url
                warmthImageBean.width = it.width
                warmthImageBean.height = it.height
                warmthImageBean.size = it.size
                warmthImageBean.fileTye = it.fileType
                warmthImageBean.localResUri = it.uri
                newList.add(warmthImageBean)
            }
            toList.imageList = newList
            toList.coverImg = WarmthImageBean(
                data.coverImg?.url,
                data.coverImg?.width,
                data.coverImg?.height,
                data.coverImg?.size,
                data.coverImg?.fileType ?: "",
                data.coverImg?.uri ?: ""
            )
            toList.svideo = WarmthVideoBean(
                data.svideo?.url,
                data.svideo?.width,
                data.svideo?.height,
                data.svideo?.duration,
                data.svideo?.size,
                data.svideo?.fileType ?: "",
            )


            mutableCurrentTask.postValue(
                PublishTaskStatus(
                    data,
                    toList,
                    statData = postStatData,
                    state = PoshState.POSH_READY,
                    isAuditRepublish = isResave ?: false
                )
            )
        }



        // Posts the list again, so observers receive it once more after the setValue above.
        mutableTasks.postValue(mutableTasks.value)
        // errMsg is passed as the task's token, which later reaches releaseComplete as momentId in
        // the stat reports.
        val publishTask = PublishTask(data, errMsg)
        // localId is the message token. removeMoment and pollLatestFailed pass an id to
        // removeCallbacksAndMessages to drop a task that has not started yet.
        handler.postAtTime(publishTask, data.localId, SystemClock.uptimeMillis())
    }

    /**
     * cancels the cached job and the pending publish task of the moment.
     */
    fun removeMoment(moment: WarmthListBean) {
        // For a published moment the id is matched against the remote id, otherwise against the
        // local id; a blank id does nothing.
        val momentLocalId = moment.id
        log("moment.id:${moment.id}")
        if (momentLocalId.isNullOrBlank()) return
        val tasks = mutableTasks.value?.toMutableList()

        // The last match is marked removed through releaseComplete, which also logs the result
        // event for it.
        val removeItem = tasks?.lastOrNull { item ->
            (moment.isPublished && item.remoteMoment?.id == momentLocalId) || item.localMoment.id == momentLocalId
        }
        removeItem?.copy(isRemovedFlag = true)?.let { releaseComplete(it) }
        log("removedData:$removeItem")

        // Cancelling the job interrupts the stage being awaited, and any pending handler work
        // posted with this token is dropped too.
        deferredCache.remove(momentLocalId)?.cancel()
        handler.removeCallbacksAndMessages(moment.id)
    }

    /**
     * removes the task whose remote moment has the given id.
     */
    fun removeDataById(id: String?) {
        log("remove")
        // Only the first task whose remote moment has this id is removed, and the list is posted
        // even when nothing matched.
        val remoteData = mutableTasks.value?.toMutableList() ?: return
        val indexOfFirst = remoteData.indexOfFirst { it.remoteMoment != null && it.remoteMoment?.id == id }
        log("indexOfFirst:$indexOfFirst")
        if (indexOfFirst > -1) remoteData.removeAt(indexOfFirst)
        mutableTasks.postValue(remoteData.toList())
    }

    fun takeFailedTask(id: String?): PublishTaskStatus? {
        // Finds the first failed task that is not yet removed and marks it removed through
        // removeMoment. It returns the status as it was before that, with isRemovedFlag still
        // false.
        val item = mutableTasks.value?.firstOrNull { it.localMoment.id == id && it.state == PoshState.DATA_UP_FAIL && !it.isRemovedFlag }
        item?.apply { removeMoment(item.localMoment) }
        return item
    }

    fun pollLatestFailed(): PublishTaskStatus? {
        // Unlike takeFailedTask, this stops the latest failed task's job and pending callbacks but
        // leaves its status in tasks without the removed flag.
        val item = mutableTasks.value?.lastOrNull { it.state == PoshState.DATA_UP_FAIL && !it.isRemovedFlag } ?: return null
        deferredCache.remove(item.localMoment.id)?.cancel()
        handler.removeCallbacksAndMessages(item.localMoment.id)
        return item
    }

    fun markPublished(momentBean: WarmthListBean) {
        val newList = mutableTasks.value?.toMutableList() ?: mutableListOf()
        // Sets isUploadedFlag on every status whose local id matches. It uses setValue, so it must
        // run on the main thread.
        newList.forEachIndexed { index, item ->
            if (momentBean.id == item.localMoment.id) {
                log("发布成功重置数据..")
                newList[index] = item.copy(isUploadedFlag = true)
            }
        }
        mutableTasks.value = newList.toList()
    }

    private fun releaseComplete(
        newData: PublishTaskStatus,
        errMsg: String? = "",
        errCode: Int? = null,
        momentId: String? = null,
    ) {
        // Off the main thread, the call is reposted to mainHandler and returns at once, so the
        // list update and the statistics below happen only once, on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { releaseComplete(newData, errMsg, errCode, momentId) }
            return
        }
        val list = mutableTasks.value?.toMutableList()
        if (list != null) {
            // Matching is by identity of moment. A status replaced by a resend holds a different
            // moment object and is not touched.
            val itemIndex = list.indexOfFirst { it.moment === newData.moment }
            if (itemIndex > -1) {
                log("auditStatus：${newData.moment.auditStatus}")
                // A moment in REVIEW audit status is recorded as published even when compression
                // or publishing failed.
                if (newData.moment.auditStatus == "REVIEW"
                    && (newData.state == VIDEO_COMPRESS_FAIL || newData.state == DATA_UP_FAIL)
                ) {
                    newData.state = DATA_UP_SUCCESS
                }
                // Both success and error code 50005 end at 100 percent with state DATA_UP_SUCCESS.
                if (newData.state == DATA_UP_SUCCESS || errCode == 50005) {
                    newData.progressPercent = 100
                    newData.state = DATA_UP_SUCCESS
                }
                list[itemIndex] = newData
                log("---------------------newData.isUploadedFlag:${newData.isUploadedFlag}")
                mutableTasks.value = list.toList()
                log("帖子发布end  ${newData.state}  ${newData.remoteMoment?.id}  code:$errCode")
                // The creation report sends 3 with the error code for a failure, using 0 when
                // there is no code, and 4 for a success. Other states send no report.
                if (newData.state == DATA_UP_FAIL) {
                    MomentStatReporter.reportExploreCreation(
                        momentId ?: "",
                        "3",
                        (errCode ?: 0).toString(),
                        newData.moment.momentType?.name ?: ""
                    )
                } else if (newData.state == DATA_UP_SUCCESS) {
                    MomentStatReporter.reportExploreCreation(momentId ?: "", "4", "", newData.moment.momentType?.name ?: "")
                }
                // currentTask always receives a copy flagged as uploaded, while tasks keeps the
                // flag as it was given.
                val currentData = newData.copy(isUploadedFlag = true)

                mutableCurrentTask.postValue(currentData)
            }
        }

        // This event is logged whether or not the task was found in the list.
        newData.statData.run {
            val param = mutableMapOf(
                "source" to source,
                "result" to if (newData.state == DATA_UP_FAIL) "2" else "1",
                "is_sen" to if (newData.moment.sensitived == true) "1" else "0",
                "momentId" to (newData.moment.localId ?: "")
            )
            // mentioned users, reported in groups of four
            val atUserList = newData.moment.text?.mapNotNull { if (it.type == WarmthTextBean.Type.AtFriend) it.url else null }
            if (atUserList != null) {
                // For example, six mentions give aite_userIdBy1 with the first four ids and
                // aite_userIdBy2 with the last two.
                for (i in 0 until atUserList.size step 4) {
                    param["aite_userIdBy${i / 4 + 1}"] = atUserList.subList(i, minOf(i + 4, atUserList.size)).joinToString(",") { it }
                }
            }
            // A failure adds its cause and its code, using -1 when there is no code.
            if (newData.state == DATA_UP_FAIL) {
                param["failed_cause"] = errMsg ?: ""
                param["failed_code"] = (errCode ?: -1).toString()
            }
            if (source == "5" || source == "8") {
                param["tab_id"] = plateId
            }
            ChannelStatistics.logEventWithParams("moment_create_result", param)
        }
    }

    /**
     * handle the response of publishing moment data.
     */
    internal fun handleUploadResponse(
        result: WarmthListBean? = null,
        momentBean: MomentPublishBean,
        taskStatus: PublishTaskStatus,
        code: Int,
        isActive: Boolean,
        token: String?,
        attempt: Int,
        attempts: IntRange,
        failedCause: String? = null
    ): Boolean {
        // Returns true once the response has been settled through releaseComplete. Returns false
        // when isActive is false or the code matches no rule; isActive is the value passed in, not
        // read live.
        log("***:::$result,isActive:$isActive,code:$code,auditStatus:${result?.auditStatus}")
        if (isActive) {
            // Codes 200 and 9999 count as success only when a result is present. Before becoming
            // remoteMoment, the result gets the user's current avatar frame and medal.
            if ((code == 200 || code == 9999) && result != null) {
                log("上传成功")
                val state = PoshState.DATA_UP_SUCCESS
                result.headFrameImg = UserHelper.getAchievement()?.avatarFrame
                result.latestMedalImg = UserHelper.getAchievement()?.latestMedalImg
                releaseComplete(newData = taskStatus.copy(remoteMoment = result, state = state), momentId = token)
                // After a success, the compressed video, if one was made, and the local cover
                // image file are deleted.
                if (momentBean.sVideoLocalMedia?.isCompressed == true) {
                    FileSizeUtils.deleteFile(momentBean.sVideoLocalMedia?.compressPath ?: "")
                }
                momentBean.sVideoLocalMedia?.coverImage?.let { FileSizeUtils.deleteFile(it) }
                return true
            }
            // Code 50003, or reaching the last attempt, ends the task in failure with the code and
            // the cause.
            if (code == 50003 || attempt == attempts.last) {
                log("上传失败:$failedCause")
                releaseComplete(newData = taskStatus.copy(state = DATA_UP_FAIL), errMsg = failedCause, errCode = code, momentId = token)
                return true
            }
            // Code 50005 shows the cause as a toast and marks the task removed.
            if (code == 50005) {
                showToast(failedCause.toString())
                releaseComplete(newData = taskStatus.copy(state = DATA_UP_FAIL, isRemovedFlag = true, code = 50005), errMsg = failedCause, errCode = code, momentId = token)
                return true
            }
        }
        return false
    }

    /**
     * publish moment data, as a real-name or an anonymous moment by its community type.
     */
    private suspend fun poshData(
        momentBean: MomentPublishBean,
        taskStatus: PublishTaskStatus,
        isActive: Boolean,
        token: String?,
        attempt: Int,
        attempts: IntRange
    ): Boolean {
        // The repository receives a copy of the bean, while the result handlers get the original
        // bean and taskStatus.
        val publishBean = momentBean.copy()
        updateTaskState(taskStatus, DATA_UP_START)
        log("开始发布帖子，帖子类型：${momentBean.momentType} ， 是否实名帖：${"1" == momentBean.communityType}")
        // Set by the result handlers and returned at the end; it stays false if the flow emits
        // nothing.
        val result = Ref.BooleanRef()
        // A communityType of 1 sends a real-name moment; any other value sends an anonymous one.
        if ("1" == momentBean.communityType) {
            Logger.debug("1232132121312421", "fileType = ${publishBean.svideo?.fileType}")
            // result keeps the outcome of the last emission.
            postCommitRepository.postRealMomentPublish(publishBean).collect { repoResult ->
                handlePoshDataAuditResult(result, momentBean, taskStatus, isActive, token, attempt, attempts, repoResult)
            }
        } else {
            postCommitRepository.postAnoMomentPublish(publishBean).collect { repoResult ->
                handlePoshDataResult(result, momentBean, taskStatus, isActive, token, attempt, attempts, repoResult)
            }
        }
        return result.element
    }

    private suspend fun poshPhoto(momentBean: MomentPublishBean, taskStatus: PublishTaskStatus) {
        val localImageSize = momentBean.localImageList?.size ?: 0
        // Starts as null, becomes 0 when the first new upload starts, and then counts later new
        // uploads. Each file's percentage is weighted by it.
        var uploadIndex: Float? = null
        updateTaskState(taskStatus, FILE_UP_DATA_START)
        // List order is kept. Images that already have a URL pass through without an upload, and a
        // null localImageList leaves imageList null.
        momentBean.imageList =
            momentBean.localImageList?.map { bean ->
                log("it.url:${bean.url}")
                if (!bean.url.isNullOrEmpty()) return@map WarmthImageBean(bean.url, bean.width, bean.height, bean.size, bean.fileType)
                val uri = bean.imageUri
                // A new upload runs in its own CoroutineScope, not as a child of the task job.
                // Cancelling the task therefore stops only the await here, and the Deferred stays
                // cached by URI.
                val uploadDeferred = uploadFileRecord[uri]?.takeIf { !it.isCancelled } ?: CoroutineScope(
                    Dispatchers.IO
                ).async {
                    val uploadRequest = UploadRequest.createFileRequest(bean.imageUri, ossFileType)
                    uploadRequest.setProgressCallback { progress ->
                        // progress is a whole percentage of the file.
                        val max = 100
                        if (max > 0) {
                            val uploaded = uploadIndex ?: 0f
                            // Example: with three images, the second one at 50 percent gives 100 *
                            // (1 + 0.5) / 3 = 50. Because the map only runs over existing images,
                            // localImageSize is at least 1 here.
                            updateTaskState(taskStatus, FILE_UP_DATA_ING, (100 * (uploaded + progress.toFloat() / max) / localImageSize).toInt())
                        }
                    }
                    awaitUpload(uploadRequest)
                }.also {
                    // Runs right after the async starts and only for a new upload, so a reused
                    // Deferred does not advance uploadIndex.
                    uploadIndex = uploadIndex?.plus(1f) ?: 0f
                    uploadFileRecord.put(uri, it)
                }
                // Images are awaited one at a time, so the uploads run in sequence and any failure
                // ends the whole map.
                val url = uploadDeferred.await()
                log("it.url:$url")
                WarmthImageBean(url, bean.width, bean.height, bean.size, bean.fileType)
            }
        updateTaskState(taskStatus, FILE_UP_DATA_SUCCESS)
    }

    private suspend fun poshVideo(momentBean: MomentPublishBean, taskStatus: PublishTaskStatus, newVideoPath: String) {
        // Without local video media, svideo is cleared instead.
        momentBean.sVideoLocalMedia?.apply {
            // The cache key is the compressed path, so the same output file is not uploaded twice
            // while its Deferred is still kept.
            val uploadDeferred = uploadFileRecord[newVideoPath]?.takeIf { !it.isCancelled }
                ?: CoroutineScope(Dispatchers.IO).async {
                    updateTaskState(taskStatus, FILE_UP_DATA_START)
                    val uploadRequest =
                        UploadRequest.createFileRequest(newVideoPath, ossVideoFileType)
                    var videoProgress = 0F
                    uploadRequest.setProgressCallback { progress ->
                        // progress is a whole percentage of the file.
                        val max = 100
                        if (max > 0) {
                            videoProgress = (100 * progress / max).toFloat()
                            updateTaskState(taskStatus, FILE_UP_DATA_ING, videoProgress.toInt())
                        }
                    }
                    videoProgress = 0F
                    // The logged frame rate divides by the duration in whole seconds, raised to at
                    // least 1, so a 500 ms clip divides by 1.
                    log("开始上传视频，帖子类型：${momentBean.momentType} ，" +
                            " 视频路径：$newVideoPath " +
                            "视频宽：${MediaUtils.getVideoSizeForUrl(newVideoPath)[0]}  " +
                            "视频高：${MediaUtils.getVideoSizeForUrl(newVideoPath)[1]} " +
                            "帧率：${MediaUtils.extractRate(AppUtils.getAppContext(), SdkVersionUtils.checkedAndroid_Q(), newVideoPath).toInt().toLong() / ((taskStatus.moment.sVideoLocalMedia?.duration ?: 0L) / 1000).coerceAtLeast(1L)}  " +
                            "码率：${MediaUtils.extractBitrate(AppUtils.getAppContext(), SdkVersionUtils.checkedAndroid_Q(), newVideoPath)}bps " +
                            "大小：${File(newVideoPath).length() / 1048576F}M")
                    awaitUpload(uploadRequest)
                }.also {
                    // 压缩成功时重置上传的数据进度为0
                    updateTaskState(taskStatus, PoshState.VIDEO_COMPRESS_SUCCESS)
                    // This block runs only for a new upload, right after it is started.
                    uploadFileRecord.put(newVideoPath, it)
                }
            // The first field holds the upload path of the original media, the file type comes
            // from the compressed file, and url is the awaited upload result.
            momentBean.svideo = ReleaseVideoBean(taskStatus.moment.sVideoLocalMedia?.let { LocalMediaUtils.getUploadPath(it) } ?: "",
                width,
                height,
                duration,
                size,
                AppStorageHelper.getFileType(newVideoPath), url = uploadDeferred.await())
        } ?: run {
            momentBean.svideo = null
        }
    }

    private suspend fun poshVideoCover(momentBean: MomentPublishBean, taskStatus: PublishTaskStatus) {
        // A cover's URI is uploaded or taken from the cache, and the cover is replaced by a
        // ReleaseImageBean carrying the URL. Without a cover, coverImg stays null.
        momentBean.coverImg?.apply {
            val cacheCover = uploadFileRecord[imageUri]?.takeIf { !it.isCancelled }
            val url = (cacheCover ?: CoroutineScope(Dispatchers.IO).async {
                val uploadRequest = UploadRequest.createFileRequest(imageUri, ossVideoCoverFileType)
                awaitUpload(uploadRequest)
            }.also {
                uploadFileRecord.put(imageUri, it)
            }).await()
            // FILE_UP_DATA_SUCCESS is set after the cover upload, before the video upload begins.
            updateTaskState(taskStatus, FILE_UP_DATA_SUCCESS)
            momentBean.coverImg = ReleaseImageBean(uri, width, height, size, fileType, url = url)
        } ?: also {
            momentBean.coverImg = null
        }
    }

    /**
     * Turns the callback upload API into a suspend call that returns the result string passed to
     * the success callback.
     */
    internal suspend fun awaitUpload(uploadRequest: FileUploadRequest): String = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            uploadRequest.apply {
                cancel()
                log("视频上传取消,message:${it?.message}")
            }
        }
        uploadRequest.setCallbacks({ result ->
            log("视频上传成功回调,$result")
            // A success that arrives after cancellation is ignored.
            if (continuation.isActive) {
                log("continuation.resume")
                continuation.resume(result)
            } else {
                log("continuation.done")
            }
        }) { resultCode ->
            log("视频上传失败回调")
            // A failure resumes with a Throwable whose message carries the result code.
            continuation.resumeWithException(Throwable("code:$resultCode"))
        }
    }

    private suspend fun startVideoCompress(runtime: PublishTaskStatus): String {
        // Compression runs on the IO dispatcher while this coroutine waits. VIDEO_COMPRESS_SUCCESS
        // is set again after the await.
        val compressDeferred = CoroutineScope(Dispatchers.IO).async {
            compressVideo(runtime, runtime.moment.sVideoLocalMedia?.duration ?: 0L)
        }
        log("压缩等待...")
        val newVideoPath = compressDeferred.await()
        log("压缩成功：视频地址：$newVideoPath")
        updateTaskState(runtime, VIDEO_COMPRESS_SUCCESS)
        return newVideoPath
    }

    /**
     * Compression runs inside the suspend block. process() returning is taken as completion, and
     * an exception thrown from the try block is taken as failure.
     */
    internal suspend fun compressVideo(runtime: PublishTaskStatus, duration: Long): String = suspendCancellableCoroutine { continuation ->

        var compress = true
        continuation.invokeOnCancellation {
            log("视频压缩取消,message:${it?.message}")
        }

        // The output goes to the cache directory, named by localId or by the current time when
        // localId is null, so resubmitting a moment overwrites its earlier output.
        val newVideoPath = "${ImageUtils.getCacheDirectory(context)}/${runtime.moment.localId ?: System.currentTimeMillis()}.mp4"
        val sVideoLocalMedia = runtime.moment.sVideoLocalMedia
        val path = sVideoLocalMedia?.let { LocalMediaUtils.getUploadPath(it) } ?: ""
        val time = System.currentTimeMillis()
        try {
            // Example: a 20,000,000 bps source scales to 4,000,000, which is used. A 10,000,000
            // bps source scales to 2,000,000, which is not above 3,000,000, so defaultBitrate is
            // used. A missing bitrate scales 3,000,000 to 600,000 and also ends at defaultBitrate.
            val scaledBitrate = (sVideoLocalMedia?.bitrate ?: defaultBitrate).times(bitrateScale)
            val bitrate: Number = if (scaledBitrate <= 1000 * 1000 * 3) defaultBitrate else scaledBitrate
            log("bitrate：$bitrate")
            // Missing media falls back to an output size of 720 by 1280.
            val outWidth = sVideoLocalMedia?.let { LocalMediaUtils.getImageWidth(it) } ?: 720
            val outHeight = sVideoLocalMedia?.let { LocalMediaUtils.getImageHeight(it) } ?: 1280
            val videoOrientation = MediaUtils.getVideoOrientationForUri(AppUtils.getAppContext(), Uri.parse(path))
            // Orientation values 6 and 8 swap the output width and height.
            val isRotate = videoOrientation == 6 || videoOrientation == 8
            var lastProgress = "0.0"
            // The progress listener reports only increasing values in (0, 1], as whole
            // percentages; lastProgress keeps the last reported value as a string.
            VideoProcessor.processor(AppUtils.getAppContext())
                .input(path)
                .output(newVideoPath)
                .outWidth(if (isRotate) outHeight else outWidth)
                .outHeight(if (isRotate) outWidth else outHeight)
                .bitrate(bitrate.toInt())
                .frameRate(MediaUtils.extractRate(AppUtils.getAppContext(), SdkVersionUtils.checkedAndroid_Q(), path).toInt())
                .progressListener { progress ->
                    progress?.toDouble()?.let { progResult ->
                        if (progResult > 0 && progResult > lastProgress.toDouble() && progResult <= 1.0) {
                            log("压缩回调,progress:${progResult}")
                            updateTaskState(runtime, VIDEO_COMPRESS_ING, (progResult * 100).toInt())
                            lastProgress = progResult.toString()
                        }
                    }
                }.process()
        } catch (e: Exception) {
            e.printStackTrace()
            log("视频压缩取消,message:${e.message}")
            updateTaskState(runtime, PoshState.VIDEO_COMPRESS_FAIL)
            // Clearing compress skips the success path, so the continuation is resumed only once.
            compress = false
            continuation.resumeWithException(Throwable("onCancelVIDEO_COMPRESS_FAIL"))
        }
        if (compress) {
            val interval = (System.currentTimeMillis() - time) / 1000
            log("视频压缩成功回调， 共用时长:$interval/s")
            updateTaskState(runtime, VIDEO_COMPRESS_SUCCESS)
            continuation.resume(newVideoPath)
        }
    }

    /**
     * Finds the first status with the same localId and skips the update when both the state and a
     * given progress are unchanged. Otherwise it mutates taskStatus in place and posts a copy of
     * the list with it at that index. Because it uses postValue, it can be called from background
     * threads.
     */
    internal fun updateTaskState(taskStatus: PublishTaskStatus, poshState: PoshState, progress: Int? = null) {
        mutableTasks.value?.let {
            val index = it.indexOfFirst { value -> value.moment.localId == taskStatus.moment.localId }
            val publishTaskStatus = mutableTasks.value?.get(index)
            // A null progress never causes a skip, so a call that only sets the state always
            // posts.
            if (publishTaskStatus?.state == poshState && progress != null && publishTaskStatus?.progressPercent == progress) {
                return
            }
            taskStatus.also { value ->
                value.state = poshState
                // Without a progress argument, the previous percentage is kept.
                progress?.also { _ -> value.progressPercent = progress }
            }
            mutableTasks.value?.toMutableList()?.apply {
                set(index, taskStatus)
            }?.let { list -> mutableTasks.postValue(list.toList()) }
        }
    }

}

/*
 * Runs a list of upload requests one after another behind a single UploadRequest. While a request
 * is in flight, the wrapper exposes that request's id, file name, url, object name and put
 * request, all chosen by currentIndex. The callback installed by upload stores each success URL or
 * failed request, then onNext moves currentIndex forward and installs the callback again. After
 * the last request, onAllFinished receives both collected lists. Each child's progress is turned
 * into an overall percentage through the one shared currentIndex.
 */
package com.lannonex.base.support.upload.request

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lannonex.base.support.upload.ProgressListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.oss.AliOSSToken
import com.lannonex.core.net2.callback.ResultCallBack

class MultiUploadRequest(
    private val requestList: List<UploadRequest>,
) : BaseUploadRequest() {
    /**
     * The methods have empty default bodies, so implementers override only what they need;
     * totalProgress is the overall percentage across all requests.
     */
    interface MultiProgressListener {
        /**
         * @param index 第几个请求 从0开始
         * @param progress 进度 0->100
         */
        fun onMultiProgress(
            index: Int,
            total: Int,
            progress: Int,
            totalProgress: Int,
        ) {
        }
    }

    /**
     * onSuccess and onFailure fire once per request, while onAllFinished fires once after the last
     * request in the list.
     */
    interface MultiUploadCallBack : ResultCallBack<String> {
        fun onAllFinished(
            resultList: List<String>,
            failureRequests: List<UploadRequest>,
        ) {
        }

        override fun onFailure(throwable: Throwable) {}

        override fun onSuccess(result: String) {}
    }

    /**
     * Success URLs are kept in completion order; only add is called on this list, so entries
     * remain after onAllFinished.
     */
    private val resultList: ArrayList<String> by lazy {
        arrayListOf()
    }

    /**
     * Holds the failed request objects themselves, so a caller can retry them.
     */
    private val failureRequests: ArrayList<UploadRequest> by lazy {
        arrayListOf()
    }

    /**
     * Index of the request in flight; it selects every delegated property and offsets the overall
     * progress.
     */
    private var currentIndex = 0
    /**
     * On an empty requestList this getter throws IndexOutOfBoundsException.
     */
    private val currentRequest: UploadRequest
        get() = requestList[currentIndex]
    private var progressListener: MultiProgressListener? = null
    override val id: String
        get() = currentRequest.id

    override val fileName: String
        get() = currentRequest.fileName

    override val url: String?
        get() = currentRequest.url

    override val objectName: String
        get() = currentRequest.objectName

    /**
     * Configure the progress listener with this method call
     */
    @Deprecated(
        "此方法没有总回调，不建议使用",
        ReplaceWith("addUploadProgressListener(MultiUploadRequest.OnProgressListener)"),
    )
    override fun setProgressCallback(listener: (Int) -> Unit): UploadRequest {
        return super.setProgressCallback(listener)
    }

    /**
     * Cancels every child request, not only the one currently in flight.
     */
    override fun cancel() {
        super.cancel()
        requestList.forEach {
            it.cancel()
        }
    }

    /**
     * Add an upload progress listener with this method call
     */
    fun setProgressListener(listener: MultiProgressListener): UploadRequest {
        this.progressListener = listener
        return this
    }

    @Deprecated(
        "此方法没有总回调，不建议使用",
        ReplaceWith("addUploadProgressListener(MultiUploadRequest.OnProgressListener)"),
    )
    override fun addProgressListener(listener: ProgressListener): UploadRequest {
        return super.addProgressListener(listener)
    }

    override fun buildPutRequest(token: AliOSSToken): PutObjectRequest {
        return currentRequest.buildPutRequest(token)
    }

    /**
     * Configure success | failure handler
     */
    @Deprecated(
        "此方法没有总回调，不建议使用",
        ReplaceWith("upload(success, failure, onComplete)"),
    )
    /**
     * Forwards to the lambda form of upload with no onComplete, so the end of the batch is not
     * reported.
     */
    override fun setCallbacks(
        success: ((url: String) -> Unit)?,
        failure: ((throwable: Throwable) -> Unit)?,
    ): UploadRequest {
        return upload(success, failure)
    }

    /**
     * Configure callback for responding to success or failure
     */
    @Deprecated(
        "此方法没有总回调，不建议使用",
        ReplaceWith("upload(MultiUploadRequest.CallBack)"),
    )
    /**
     * The adapter leaves onAllFinished as the default no-op, so the plain callback sees only
     * per-request results.
     */
    override fun setCallback(callBack: ResultCallBack<String>): UploadRequest {
        return this.upload(
            object : MultiUploadCallBack {
                override fun onSuccess(result: String) {
                    callBack.onSuccess(result)
                }

                override fun onFailure(throwable: Throwable) {
                    callBack.onFailure(throwable)
                }
            },
        )
    }

    /**
     * Configure success | failure handler
     */
    fun upload(
        success: ((url: String) -> Unit)? = null,
        failure: ((throwable: Throwable) -> Unit)? = null,
        onComplete: ((list: List<String>, failureRequests: List<UploadRequest>) -> Unit)? = null,
    ) = upload(
        object : MultiUploadCallBack {
            override fun onSuccess(result: String) {
                success?.invoke(result)
            }

            override fun onFailure(throwable: Throwable) {
                failure?.invoke(throwable)
            }

            override fun onAllFinished(
                resultList: List<String>,
                failureRequests: List<UploadRequest>,
            ) {
                onComplete?.invoke(resultList, failureRequests)
            }
        },
    )

    /**
     * Configure callback for responding to success or failure
     */
    fun upload(callBack: MultiUploadCallBack): UploadRequest {
        // This replaces the base callback on each call; onNext runs last so that currentIndex
        // still points at the finished request while callBack runs.
        super.setCallback(
            object : ResultCallBack<String> {
                override fun onSuccess(result: String) {
                    resultList.add(result)
                    callBack.onSuccess(result)
                    onNext(callBack)
                }

                override fun onFailure(throwable: Throwable) {
                    // currentRequest is read here, before onNext changes the index, so the request
                    // recorded is the one that failed.
                    failureRequests.add(currentRequest)
                    callBack.onFailure(throwable)
                    onNext(callBack)
                }
            },
        )
        return this
    }

    // Moves on to the next request, or reports the collected results once all are done
    private fun onNext(callBack: MultiUploadCallBack) {
        // With three requests, finishing index 2 gives next = 3; getOrNull returns null, so the
        // index resets to 0 and onAllFinished fires.
        val next = currentIndex + 1
        if (requestList.getOrNull(next) == null) {
            currentIndex = 0
            callBack.onAllFinished(resultList, failureRequests)
        } else {
            // The index is incremented before the callback is installed again, so the delegated
            // properties already describe the next request.
            currentIndex++
            upload(callBack)
        }
    }

    init {
        // One listener is attached to each child at construction; progressListener is read on
        // every event, so it can be set later.
        requestList.forEach {
            it.addProgressListener(
                object : ProgressListener {
                    override fun onProgress(progress: Int) {
                        val total = requestList.size
                        // With total = 4, currentIndex = 1 and progress = 50: (100 + 50) / 400 ×
                        // 100 = 37.5, and toInt() truncates this to 37. Float math keeps integer
                        // division from truncating before the scaling.
                        val allProgress = (currentIndex * 100 + progress).toFloat() / (total * 100) * 100
                        progressListener?.onMultiProgress(currentIndex, total, progress, allProgress.toInt())
                    }
                },
            )
        }
    }

    /**
     * The copy starts with empty result lists, index 0 and no listener or callback, and its init
     * attaches one more progress listener to each shared child.
     */
    fun copyWith(requestList: List<UploadRequest> = this.requestList): MultiUploadRequest {
        return MultiUploadRequest(requestList)
    }

    override fun toString(): String {
        return "MultiUploadRequest{" +
            "requestList:${requestList.size}" +
            "}"
    }

    /**
     * Only requestList is compared; the index, collected results and listeners do not affect
     * equality or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiUploadRequest) return false
        if (requestList != other.requestList) return false
        return true
    }

    override fun hashCode(): Int {
        return requestList.hashCode()
    }
}

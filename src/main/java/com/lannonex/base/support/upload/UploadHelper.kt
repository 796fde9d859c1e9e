/*
 * Uploads files to Alibaba Cloud OSS using temporary federation tokens, allowing one upload per
 * request id at a time. upload reserves the id and fetches a token through the Hilt-provided
 * RepositoryContract. On the main thread it then builds a PutObjectRequest with a progress
 * callback, refreshes the shared credential provider and starts an asynchronous put whose result
 * reaches the caller's ResultCallBack. Three maps keyed by request id hold the running task, the
 * progress listeners and the reservation object. Success, a failure of the registered task and
 * clearUpload remove all three entries, and onCleared empties them together.
 */
package com.lannonex.base.support.upload

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.example.lib_utils.AppUtils
import com.lannonex.base.support.upload.oss.AliOSSToken
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.SuperException
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import app.di.AppComponent
import app.host.Clearable
import app.oss.FederationTokenProvider
import app.oss.RepositoryContract
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UploadHelper private constructor() : CoroutineScope by CoroutineScope(Dispatchers.IO), Clearable {
    companion object {
        @get:JvmName("instance")
        private val instance: UploadHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UploadHelper() }

        /**
         * Every call returns the same instance, built once under a lock on first access.
         */
        fun getInstance(): UploadHelper {
            return instance
        }

        const val TAG = "UploadHelper"
    }

    /**
     * Built from the first token that reaches createOssClient and reused afterwards. Later tokens
     * only replace the credentials in credentialsProvider, so the endpoint stays the aLiYunHost of
     * that first token.
     */
    private var ossClient: OSSClient? = null

    /**
     * 避免重复上传
     */
    private val asyncTasks: HashMap<String, OSSAsyncTask<PutObjectResult>?> by lazy { HashMap() }

    /**
     * 上传进度监听
     */
    private val onProgressListeners: HashMap<String, MutableList<ProgressListener>> by lazy { HashMap() }

    /**
     * The upload call that holds each id while its token is fetched.
     */
    private val reservations: HashMap<String, Any> by lazy { HashMap() }

    /**
     *  ClientConfiguration 封装了客户端配置的信息，包括签名算法、最大超时时间、socket代理和最大请求数等信息
     **/
    private val clientConfig: ClientConfiguration by lazy {
        ClientConfiguration().apply {
            connectionTimeout = 60 * 1000 //连接超时
            socketTimeout = 60 * 1000 //Socket超时
            maxConcurrentRequest = 5 //最大并发请求数
            maxErrorRetry = 2 //失败后最大重试次数
        }
    }

    @EntryPoint
    @InstallIn(AppComponent::class)
    interface UploadConfigEntryPoint {
        fun getConfig(): RepositoryContract
    }

    /**
     * Looked up on first use from the application's Hilt component through UploadConfigEntryPoint,
     * so AppUtils.getApp() must already return the running application.
     */
    private val ossConfig: RepositoryContract by lazy {
        val entryPoint = EntryPointAccessors.fromApplication(AppUtils.getApp(), UploadConfigEntryPoint::class.java)
        entryPoint.getConfig()
    }

    /**
     * 临时密钥管理器
     */
    private val credentialsProvider: FederationTokenProvider by lazy { FederationTokenProvider() }

    /**
     * 构建oss服务端请求
     */
    private fun buildObjectRequest(uploadRequest: UploadRequest, token: AliOSSToken): PutObjectRequest {
        Logger.info(TAG, "buildObjectRequest() token:${token}")
        return uploadRequest.buildPutRequest(token).apply {
            // The listener map is read when the main-thread block runs, so listeners removed by
            // clearUpload stop getting progress. The value is a whole percent, e.g. 512 of 2048
            // bytes gives 25. With totalSize 0 the float division gives NaN or infinity, which
            // toInt turns into 0 or Int.MAX_VALUE.
            progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                CoroutineUtils.launchMainInScope {
                    onProgressListeners.filter {
                        // 外部的上传请求一致
                        it.key == uploadRequest.id
                    }.values.forEach { progressListener ->
                        progressListener.forEach {
                            it.onProgress((currentSize * 100f / totalSize).toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始请求
     */
    private fun request(uploadRequest: UploadRequest, request: PutObjectRequest, client: OSSClient, callBack: ResultCallBack<String>) {
        // Without a url the put is never started, and the id is released through onUploadFailed,
        // so the caller gets a NullPointerException.
        val fullUrl = uploadRequest.url ?: run {
            onUploadFailed(uploadRequest, NullPointerException("fullUrl is Null"), callBack)
            return
        }

        Logger.info(TAG, "request() uploadFilePath:${request.uploadFilePath}")
        Logger.info(TAG, "request() objectKey:${uploadRequest.objectName}")
        Logger.info(TAG, "request() fullUrl:${uploadRequest.url}")
        // lateinit lets the failure callback compare against the task object returned by the same
        // call that registers it.
        lateinit var task: OSSAsyncTask<PutObjectResult>
        task = client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Logger.info(TAG, "文件上传 onSuccess() request:$request ,result:$result")
                CoroutineUtils.launchMainInScope { onUploadSucceeded(uploadRequest, fullUrl, callBack) }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                Logger.info(TAG, "文件上传 onFailure() request:$request ,clientException:$clientException ,serviceException:$serviceException")
                // A service error takes precedence over a client error, and when both are null a
                // SuperException is reported instead.
                val e = serviceException ?: clientException ?: SuperException("unknown exception")
                CoroutineUtils.launchMainInScope {
                    // Only the task still registered for this id releases the id and listeners.
                    if (asyncTasks[uploadRequest.id] === task) onUploadFailed(uploadRequest, e, callBack) else callBack.onFailure(e)
                }
            }

        })
        // Replaces the null placeholder set by upload. The identity check in onFailure compares
        // against this entry.
        asyncTasks[uploadRequest.id] = task
    }

    /**
     * Releases the id's entries before notifying, so the caller may start a new upload with the
     * same id from inside onFailure.
     */
    private fun onUploadFailed(uploadRequest: UploadRequest, e: Throwable, callBack: ResultCallBack<String>) {
        finishUpload(uploadRequest)
        callBack.onFailure(e)
    }

    private fun onUploadSucceeded(uploadRequest: UploadRequest, resultUrl: String, callBack: ResultCallBack<String>) {
        finishUpload(uploadRequest)
        callBack.onSuccess(resultUrl)
    }

    /**
     * Goes through clearUpload, which also cancels the stored task unless it reports completion.
     */
    private fun finishUpload(uploadRequest: UploadRequest) {
        clearUpload(uploadRequest)
    }

    /**
     * 上传入口
     */
    fun upload(uploadRequest: UploadRequest, callBack: ResultCallBack<String>) {
        Logger.info(TAG, "upload() uploadRequest:${uploadRequest}")
        // A duplicate id, whether it is still fetching its token or already uploading, is dropped
        // without calling callBack, so this caller never gets a result.
        if (asyncTasks.containsKey(uploadRequest.id)) {
            Logger.info(TAG, "[上传任务重复]${uploadRequest.id}")
            return
        }

        // The null entry marks the id as busy before any task exists; cancelTask skips it.
        asyncTasks[uploadRequest.id] = null
        // A fresh object per call, compared by identity, tells this call's token result apart from
        // a later upload that reuses the same id after clearUpload.
        val reservation = Any()
        reservations[uploadRequest.id] = reservation
        CoroutineUtils.launchIoInScope {
            val tokenFlow = fetchOssToken(uploadRequest.objectName)
            tokenFlow
                .catch { throwable ->
                    Logger.info(TAG, "upload()")
                    withContext(Dispatchers.Main) {
                        // If the id was cleared or reserved again, the error reaches only this
                        // caller and leaves the newer upload's entries alone.
                        if (reservations[uploadRequest.id] === reservation) onUploadFailed(uploadRequest, throwable, callBack) else callBack.onFailure(throwable)
                    }
                }
                .collect { tokenData ->
                    withContext(Dispatchers.Main) {
                        // The reservation was dropped (or taken by a new upload of the same id)
                        // while the token was fetched, so nothing is sent.
                        if (reservations[uploadRequest.id] !== reservation) return@withContext
                        // Removing the reservation here means only the first token the flow emits
                        // starts a put, because later emissions fail the identity check above.
                        reservations.remove(uploadRequest.id)
                        // 构建本次上传请求
                        try {
                            // Any exception from building the request or the client releases the
                            // id and is passed to callBack.
                            val ossRequest = buildObjectRequest(uploadRequest, tokenData)
                            // 构建oss的服务端（不是发出上传请求）
                            val client = createOssClient(tokenData)
                            // 上传
                            request(uploadRequest, ossRequest, client, callBack)
                        } catch (e: Exception) {
                            Logger.info(TAG, "upload()-request()")
                            onUploadFailed(uploadRequest, e, callBack)
                        }

                    }
                }
        }
    }

    /**
     * 注册上传进度监听
     */
    fun addProgressListener(uploadRequest: UploadRequest, listener: ProgressListener) {
        // Listeners accumulate per id, duplicates included, until finishUpload or clearUpload
        // removes the list.
        if (onProgressListeners.containsKey(uploadRequest.id)) {
            onProgressListeners[uploadRequest.id]?.add(listener)
        } else {
            onProgressListeners[uploadRequest.id] = mutableListOf(listener)
        }
    }

    /**
     * 取消任务
     */
    private fun cancelTask(task: OSSAsyncTask<PutObjectResult>?) {
        task ?: return
        // Completed tasks are left as they are, and null placeholders from upload never reach this
        // point.
        if (!task.isCompleted) {
            task.cancel()
        }
    }

    /**
     * 处理当前上传的请求
     */
    fun clearUpload(uploadRequest: UploadRequest) {
        // Clearing during the token fetch drops the reservation, so the later token result sends
        // nothing and callBack is not called. A started put that has not completed is cancelled.
        onProgressListeners.remove(uploadRequest.id)?.clear()
        reservations.remove(uploadRequest.id)
        asyncTasks.remove(uploadRequest.id)?.let { cancelTask(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only this helper's own scope. The uploads run in CoroutineUtils scopes, and
        // their puts are stopped by the task cancellation that follows.
        cancel()
        asyncTasks.values.forEach { cancelTask(it) }
        asyncTasks.clear()
        reservations.clear()
        onProgressListeners.clear()
    }

    /**
     * The token is handed to the shared provider before the cached client is created or returned,
     * so each put signs with the newest credentials.
     */
    private fun createOssClient(tokenData: AliOSSToken): OSSClient =
        OSSFederationToken(tokenData.accessKeyId, tokenData.accessKeySecret, tokenData.securityToken, tokenData.tokenExpireTime).also {
            // 刷新token。
            credentialsProvider.setFederationToken(it)
            // 创建OSSClient实例。
            if (ossClient == null) {
                ossClient = OSSClient(AppUtils.getApp(), tokenData.aLiYunHost, credentialsProvider, clientConfig)
            }
        }.let { ossClient!! }

    /**
     * Each AliOSSToken the flow emits is handled in upload's collect, where only the first one
     * leads to a put.
     */
    private suspend fun fetchOssToken(objectKey: String): Flow<AliOSSToken> = ossConfig.getOSSToken(objectKey)
}

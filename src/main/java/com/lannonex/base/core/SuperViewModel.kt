/*
 * Runs Flow-based work for view models off the main thread and reports results, failures and
 * loading state back. launch starts a viewModelScope coroutine and passes the block's flow to
 * handleFlow. handleFlow shows loading on start and dismisses it on completion, runs failures
 * through analysisException before onFailure, and hands each value to onSuccess. flowSafety builds
 * such flows from a suspend block, mapping errors with exceptionConverter.
 */
package com.lannonex.base.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.facebook.stetho.common.LogUtil
import com.lannonex.base.interfaces.LoadingView
import com.lannonex.base.interfaces.dismissLoadingInMain
import com.lannonex.base.interfaces.showLoadingInMain
import com.lannonex.base.model.ComponentAction
import com.lannonex.base.net.exception.HttpServiceException
import com.lannonex.base.user.UserHelper
import com.lannonex.core.ktx.showToast
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.net2.exceptions.NetWorkException

import app.result.DefaultSuspendResultHandler
import app.result.ErrorMapper
import app.result.SuspendErrorHandler
import app.result.SuspendResultHandler
import error.IdentityErrorMapper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class SuperViewModel : ViewModel(), LoadingView {

    val actionLiveData: MutableLiveData<ComponentAction> by lazy { MutableLiveData<ComponentAction>() }

    open val exceptionConverter: ErrorMapper
        get() = defaultExceptionConverter
    private val defaultExceptionConverter: ErrorMapper by lazy { IdentityErrorMapper() }

    open val resultAnalyzer: SuspendResultHandler
        get() = defaultResultAnalyzer
    private val defaultResultAnalyzer: SuspendResultHandler by lazy { DefaultSuspendResultHandler() }

    /**
     * Returns the throwable it was given. Its only side effects are logging out on code 401 from
     * ApiException or HttpServiceException, and a debug log for NetWorkException.
     */
    open suspend fun analysisException(e: Throwable, analyzer: SuspendErrorHandler = resultAnalyzer): Throwable {
        if (e is ApiException) {
            if (e.code == 401) {
                //登录失效
                loginOut(e.message)
            }
        } else if (e is NetWorkException) {
            LogUtil.d("qwe", "NetWorkException${e.code}")
        } else if (e is HttpServiceException) {
            if (e.code == 401) {
                //登录失效
                loginOut(e.message)
            }
        }
        return e
    }

    /**
     * Only exactly 200 counts as success, so 201 or 204 returns false unless a subclass overrides
     * this.
     */
    open fun isSuccess(code: Int): Boolean {
        return code == 200
    }

    override fun showLoading() {
        sendAction(ComponentAction.ShowLoading())
    }

    override fun dismissLoading() {
        sendAction(ComponentAction.DismissLoading())
    }

    private suspend fun <T> handleFlow(
        flow: Flow<T>,
        callBack: ResultCallBack<T>? = null,
        loading: LoadingView? = null,
    ) {
        flow
            .onStart {
                loading?.showLoadingInMain()
            }
            .onCompletion {
                // Runs on normal end, failure and cancellation alike, so the indicator shown in
                // onStart is dismissed in each case.
                loading?.dismissLoadingInMain()
            }
            .catch {
                // the exception is analysed even when nobody listens for the failure
                val e = analysisException(it)
                callBack?.run {
                    onFailure(e)
                }
            }.collectLatest {
                callBack?.run {
                    onSuccess(it)
                }
            }
    }

    fun <T> launch(
        callBack: ResultCallBack<T>? = null,
        loading: LoadingView? = null,
        context: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend () -> Flow<T>,
    ): Job {
        // context defaults to Dispatchers.IO, so block, onSuccess and onFailure all run there
        // rather than on the main thread.
        return viewModelScope.launch(context, start) {
            handleFlow(block(), callBack, loading)
        }
    }

    fun <T> flowSafety(
        converter: ErrorMapper = exceptionConverter,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend () -> T,
    ) = flow {
        val result = block()
        emit(result)
    }
        .catch {
            // The mapped error is rethrown so that a downstream catch, such as the one in
            // handleFlow, receives it.
            throw converter.map(it)
        }
        .flowOn(context)

    inline fun <T> Flow<SuperResult<T>>.collectLatestIn(
        coroutineScope: CoroutineScope = viewModelScope,
        noinline action: suspend (value: SuperResult<T>) -> Unit,
    ) {
        // Each call starts a separate collecting coroutine, which by default is cancelled when the
        // view model is cleared.
        coroutineScope.launch {
            collectLatest(action)
        }
    }

    inline fun <reified T> Flow<T>.withLoading(
        loading: LoadingView = this@SuperViewModel,
    ) = onStart {
        loading.showLoadingInMain()
    }.onCompletion {
        loading.dismissLoadingInMain()
    }

    private fun loginOut(msg: String?) {

        msg?.let {
            // A null or empty message skips the toast, but logout below still happens.
            if (it.isNotEmpty())
                showToast(this, msg)
        }

        UserHelper.logout()
    }

    private fun sendAction(action: ComponentAction) {
        // LiveData.value may only be set on the main thread, so callers on other threads must
        // switch there first.
        actionLiveData.value = action
    }
}

/*
 * Starts coroutines on a chosen scope, dispatcher or lifecycle, with most helpers falling back to
 * GlobalScope when no scope is passed. Several helpers attach one shared handler that logs
 * uncaught failures. The background-then-main helpers launch in the owner's lifecycleScope, switch
 * to a worker dispatcher with withContext for the action, then pass its result to a callback back
 * on that scope's dispatcher. The lifecycle-bound helpers launch the block under a fresh
 * SupervisorJob and cancel it when the owner reaches ON_DESTROY.
 */
package com.lannonex.core.utils

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.Callable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineUtils {

    fun <T> async(
        scope: CoroutineScope? = null,
        context: CoroutineContext? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // A non-null scope always yields a Deferred, so the elvis branch runs only when scope is
        // null; failures stay inside the Deferred and surface when it is awaited.
        return (if (scope != null)
            scope.async(context ?: EmptyCoroutineContext, start) { block() }
        else null) ?: GlobalScope.async(context ?: EmptyCoroutineContext, start) { block() }
    }

    /**
     * Writes two log lines per failure, the exception and the coroutine's CoroutineName element,
     * which prints as null when the context has none.
     */
    private class LoggingExceptionHandler(
        key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.info("CoroutineKtx", "exception occurred in $exception")
            Logger.info("CoroutineKtx", "exception occurred in ${context[CoroutineName]}]")
        }
    }

    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    fun <T> runInBackgroundThenMain(
        lifecycleOwner: LifecycleOwner,
        iOAction: Callable<T>,
        mainAction: Consumer<T>
    ) {
        // Callable and Consumer let Java callers use this; if iOAction throws, mainAction is
        // skipped and exceptionHandler logs the failure.
        lifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            val result = withContext(Dispatchers.IO) { iOAction.call() }
            mainAction.accept(result)
        }
    }

    /**
     * Same flow as runInBackgroundThenMain, but the worker dispatcher is chosen by the caller and
     * defaults to Default, not IO.
     */
    fun <T> runOnDispatcherThenMain(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        lifecycleOwner: LifecycleOwner,
        iOAction: suspend () -> T,
        mainAction: ((T) -> Unit)
    ) {
        lifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            val result = withContext(dispatcher) { iOAction() }
            mainAction(result)
        }
    }

    /**
     * With a caller scope, only context is added, so that scope decides how failures are handled.
     */
    fun launchInScope(
        scope: CoroutineScope? = null,
        context: CoroutineContext? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // When scope is null this launches in GlobalScope with exceptionHandler as a fallback, so
        // failures are logged.
        return (if (scope != null)
            scope.launch(context ?: EmptyCoroutineContext, start) { block() }
        else null) ?: GlobalScope.launch(exceptionHandler + (context ?: EmptyCoroutineContext), start) { block() }
    }


    /**
     * Each call makes a new MainScope whose Main dispatcher is replaced by the given one; the
     * returned Job is the only handle for cancelling the work.
     */
    fun launchWithDispatcher(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        block: suspend CoroutineScope.() -> Unit
    ): Job = MainScope().launch(dispatcher + exceptionHandler, block = block)

    fun launchOnMainDelayed(
        lifecycleOwner: LifecycleOwner,
        delayMillis: Long = 0, action: () -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // A delay of zero or less runs action right away; during a delay, destroying the owner
            // cancels the coroutine and action never runs.
            if (delayMillis > 0) {
                delay(delayMillis)
            }
            action()
        }
    }

    /**
     * 在生命周期范围内进行IO操作，当生命周期结束时自动取消
     */
    fun ioJobBoundToLifecycle(
        lifecycleOwner: LifecycleOwner,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The launched block is this job's only child, so cancelling it stops the block.
        val curJob = SupervisorJob()
        CoroutineScope(Dispatchers.IO + curJob).launch(start = start) { block() }
        // complete() lets the returned Job finish once the block ends; without it the job would
        // stay active forever.
        curJob.complete()
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Cancels a still-running block; after it has finished this does nothing. Removing
                // the observer drops the owner's reference to this job.
                curJob.cancel()
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        return curJob
    }

    /**
     * 在生命周期范围内进行Main操作，当生命周期结束时自动取消
     */
    fun mainJobBoundToLifecycle(
        lifecycleOwner: LifecycleOwner,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val curJob = SupervisorJob()
        // Same as ioJobBoundToLifecycle but the block runs on the main dispatcher.
        CoroutineScope(Dispatchers.Main + curJob).launch(start = start) { block() }
        curJob.complete()
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                curJob.cancel()
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        return curJob
    }

    fun launchIoInScope(
        scope: CoroutineScope? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Unlike launchInScope, the GlobalScope fallback here gets no exceptionHandler.
        return (if (scope != null)
            scope.launch(Dispatchers.IO, start) { block() }
        else null) ?: GlobalScope.launch(Dispatchers.IO, start) { block() }
    }

    fun launchMainInScope(
        scope: CoroutineScope? = null,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return (if (scope != null)
            scope.launch(Dispatchers.Main, start) { block() }
        else null) ?: GlobalScope.launch(Dispatchers.Main, start) { block() }
    }
}

/*
 * Routes tasks either to a shared worker pool of 5 core and 15 maximum threads or to the main
 * thread's Handler. Both are created on first use.
 */
package com.anythink.debug.manager

import android.os.Handler
import android.os.Looper

internal object TaskDispatcher {

    private val workerPool by lazy { TaskExecutor(5, 15) }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun runOnWorkerThread(task: Runnable, delay: Long = 0) {
        // Only main-thread callers are handed to the pool. On any other thread the caller sleeps
        // for the delay and then runs the task inline, blocking that thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            workerPool.execute(task, delay)
        } else {
            if (delay > 0) {
                try {
                    Thread.sleep(delay)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            task.run()
        }
    }

    fun postToMainThread(task: Runnable, delay: Long = 0) {
        if (delay > 0) {
            mainHandler.postDelayed(task, delay)
        } else {
            mainHandler.post(task)
        }
    }

    fun runOnWorkerPool(task: Runnable, delay: Long = 0) {
        workerPool.execute(task, delay)
    }

    fun shutdownWorkerPool() {
        // After this, execute drops new tasks without error.
        workerPool.shutdown()
    }
}

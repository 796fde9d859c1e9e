/*
 * Wraps a ThreadPoolExecutor whose threads are named by NamedThreadFactory. execute wraps each
 * task in DelayedRunnable, so the delay is spent sleeping on a pool thread. submit passes a
 * Callable straight through with no delay.
 */
package com.anythink.debug.manager

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class TaskExecutor(
    corePoolSize: Int,
    maxPoolSize: Int,
    threadNamePrefix: String = "Sdk_Debugger",
) {

    /**
     * A core size of zero or less is raised to 1. maxPoolSize is passed as given, so it must be at
     * least that core size or the constructor throws. Idle threads above the core count end after
     * 60 seconds.
     */
    private val executorService: ExecutorService = ThreadPoolExecutor(
        corePoolSize.coerceAtLeast(1),
        maxPoolSize,
        60L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        NamedThreadFactory(threadNamePrefix)
    )

    fun execute(task: Runnable, delay: Long) {
        // Tasks given after shutdown are dropped silently instead of being rejected.
        if (!(executorService.isShutdown || executorService.isTerminated)) {
            executorService.execute(DelayedRunnable(task, delay))
        }
    }

    fun submit(task: Callable<*>): Future<*> {
        // There is no shutdown check here, so after shutdown the executor's own rejection applies.
        return executorService.submit(task)
    }

    /**
     * Shuts down the executor service; already queued tasks still run, new ones are not accepted.
     */
    fun shutdown() {
        executorService.shutdown()
    }
}

/*
 * Names each new thread with the prefix, a dash and a counter starting at 1, for example
 * Sdk_Debugger-1, then Sdk_Debugger-2.
 */
package com.anythink.debug.manager

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(private val namePrefix: String) : ThreadFactory {

    /**
     * Atomic, so threads created at the same time still get distinct numbers.
     */
    private val threadCounter = AtomicInteger()

    override fun newThread(r: Runnable): Thread {
        val newId = threadCounter.incrementAndGet()
        val threadName = "$namePrefix-$newId"
        return Thread(r, threadName)
    }
}

/*
 * Wraps a task so that the thread running it sleeps for the delay first; a zero or negative delay
 * runs it at once.
 */
package com.anythink.debug.manager

internal class DelayedRunnable(val task: Runnable, val delayMillis: Long) :
    Runnable {
    override fun run() {
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        task.run()
    }
}

/*
 * Holds a task's coroutine job so that release() cancels it.
 */
package com.mq.sls.log.task

import kotlinx.coroutines.Job

abstract class BaseLogTask : LogTask {
    private var job: Job? = null

    fun setJob(job: Job) {
        this.job = job
    }

    override fun release() {
        this.job?.cancel()
    }
}

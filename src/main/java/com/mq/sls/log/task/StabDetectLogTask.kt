/*
 * Reports a numbered heartbeat event on a fixed period after a random initial delay, and cancels
 * its own job once the count passes the limit.
 */
package com.mq.sls.log.task

import com.mq.sls.log.SLSReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class StabDetectLogTask : BaseLogTask() {
    private var detectJob: Job? = null
    private var count = AtomicInteger(1)
    private var maxCount = 100

    override fun start() {
        //每3秒钟发送一次心跳
        setJob(GlobalScope.launch(context = Dispatchers.Default) {
            val randomDelay =
                Random.nextLong(30, 300 + 1) * 1000
            delay(randomDelay)
            while (isActive) {
                reportCount()
                delay(3000)
            }
        })
    }


    private fun reportCount() {
        val reportCount = count.getAndIncrement()
        // Counts 1 to 100 are sent; the 101st call cancels the loop instead.
        if (reportCount > maxCount) {
            release()
            return
        }
        SLSReporter.getInstance()
            .reportEvent(
                "public_stab_detection",
                mapOf("count" to reportCount)
            )
    }

    override fun getInterval(): Long {
        return 3000
    }
}

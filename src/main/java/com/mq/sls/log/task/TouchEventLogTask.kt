/*
 * Counts touch-down events and distinct touch positions fed in through onTouch(), and a background
 * loop reports both every five minutes, then resets them so each report covers one interval.
 */
package com.mq.sls.log.task

import android.view.MotionEvent
import com.mq.sls.log.SLSReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TouchEventLogTask : BaseLogTask() {
    private var clickCount = 0
    /**
     * Positions are stored as "x,y" strings, so repeated taps on the exact same float coordinates
     * count once.
     */
    private var coords = HashSet<String>()

    override fun start() {
        setJob(
            GlobalScope.launch(context = Dispatchers.IO) {
                if (!isActive) {
                    return@launch
                }
                // Waits one full interval, 300000 ms, before the first report.
                delay(getInterval())
                while (true) {
                    reportClicks(coords.size, clickCount)
                    coords.clear()
                    clickCount = 0
                    if (!isActive) {
                        return@launch
                    }
                    delay(getInterval())
                }
            })
    }


    private fun reportClicks(CoordAmount: Int, clickAmount: Int) {
        SLSReporter.getInstance()
            .reportEvent(
                "public_click_detection",
                mapOf(
                    "click_coord_amount" to CoordAmount,
                    "click_amount" to clickAmount
                )
            )
    }

    fun onTouch(event: MotionEvent?) {
        if (event == null) {
            return
        }
        // Only ACTION_DOWN counts, so a tap with its moves and release is one click.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val point = "${event.x},${event.y}"
            coords.add(point)
            clickCount++
        }
    }

    override fun getInterval(): Long {
        return 1000 * 60 * 5L
    }
}

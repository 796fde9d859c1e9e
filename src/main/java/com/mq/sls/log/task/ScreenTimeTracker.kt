/*
 * Listens to activity lifecycle callbacks between start() and release() to total foreground and
 * background time, track the current and previous screen, and report app starts and screen stay
 * times through SLSReporter. The started-activity count drives it: a rise from zero is an app
 * start, a fall to zero moves the app to the background, and each switch closes one stretch into
 * its total.
 */
package com.mq.sls.log.task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.mq.sls.log.SLSReporter

class ScreenTimeTracker constructor(private val application: Application) : LogTask,
    Application.ActivityLifecycleCallbacks {
    /**
     * Activities started but not yet stopped; above zero means foreground.
     */
    private var startedCount = 0
    private var inBackground = false
    private var firstStartReported = false

    private var foregroundTotal = 0L
    private var backgroundTotal = 0L
    /**
     * Both start at construction; uptimeMillis does not advance in deep sleep, so neither total
     * includes it.
     */
    private var lastStopTime = SystemClock.uptimeMillis()
    private var lastStartTime = SystemClock.uptimeMillis()

    var screenStartTime = SystemClock.uptimeMillis()

    var previousScreen = ""
    var currentScreen = ""

    override fun start() {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun getScreenName(activity: Activity) = activity::class.simpleName ?: ""

    /**
     * While in the background, adds the open stretch since the last stop to the closed total.
     */
    fun getBackgroundTime(): Long {
        if (!isForeground()) {
            return backgroundTotal + (SystemClock.uptimeMillis() - lastStopTime)
        }
        return backgroundTotal
    }

    fun getForegroundTime(): Long {
        if (isForeground()) {
            return foregroundTotal + (SystemClock.uptimeMillis() - lastStartTime)
        }

        return foregroundTotal;
    }

    private fun hasActivityStarted(): Boolean {
        return startedCount > 0
    }

    private fun isForeground(): Boolean {
        return startedCount > 0
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        SLSReporter.log("onActivityCreated: ${activity.javaClass.simpleName}")
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        SLSReporter.log("onActivityDestroyed: ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        SLSReporter.log("onActivityPaused: ${activity.javaClass.simpleName}, stayTime:${SystemClock.uptimeMillis() - screenStartTime}")
        // Stay time is the gap since the last resume, e.g. resumed at 2000 and paused at 9500
        // reports 7500 ms.
        SLSReporter.getInstance()
            .reportEvent(
                "view_screen",
                mapOf("last_class_staytime" to (SystemClock.uptimeMillis() - screenStartTime))
            )
    }

    override fun onActivityResumed(activity: Activity) {
        SLSReporter.log("onActivityResumed: ${activity.javaClass.simpleName}")
        // Reset before the early return so resuming the same screen still times afresh.
        screenStartTime = SystemClock.uptimeMillis()

        val updateCurrent = getScreenName(activity)

        if (currentScreen == updateCurrent) {
            return
        }

        previousScreen = currentScreen
        currentScreen = updateCurrent

    }

    override fun onActivityStarted(activity: Activity) {
        SLSReporter.log("onActivityStarted: ${activity.javaClass.simpleName}, updateCurrent:${getScreenName(activity)}")
        if (!hasActivityStarted()) {
            // Only the first start since construction reports true; later returns from zero
            // activities report false.
            if (!firstStartReported) {
                //app 首次启动

                SLSReporter.getInstance().reportAppStart(1, true)
                firstStartReported = true
            } else {
                //app 非首次启动（热启动）
                SLSReporter.getInstance().reportAppStart(1, false)
            }
        }

        startedCount++;

        if (inBackground) {
            inBackground = false
            lastStartTime = SystemClock.uptimeMillis()

            // Closes the background stretch, e.g. stopped at 10000 and started at 15000 adds 5000.
            backgroundTotal += (lastStartTime - lastStopTime)
        }
    }


    override fun onActivityStopped(activity: Activity) {

        SLSReporter.log("onActivityStopped: ${activity.javaClass.simpleName}")
        startedCount--
        if (!isForeground()) {
            //进入后台
            inBackground = true
            lastStopTime = SystemClock.uptimeMillis()

            // Closes the foreground stretch that began at the last start.
            foregroundTotal += (lastStopTime - lastStartTime)
        }
    }

    override fun release() {
        application.unregisterActivityLifecycleCallbacks(this)
    }

}

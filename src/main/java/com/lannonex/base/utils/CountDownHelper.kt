/*
 * Runs a countdown on the main looper by passing the remaining milliseconds from one delayed
 * Handler message to the next. start clears any old chain and posts the first message, and stop
 * cancels it. pause and resume only toggle a flag that the handler reads.
 */
package com.lannonex.base.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 倒计时功能帮助类
 */
abstract class CountDownHelper(protected val millisInFuture: Long, protected val countDownInterval: Long) : Playable {
    private var paused = false

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var leftTimeInMillis = msg.obj as Long
            // With millisInFuture 3000 and interval 1000, onTick gets 3000, 2000 and 1000, then
            // the 0 message calls onFinish.
            if (leftTimeInMillis <= 0L) {
                onFinish()
                return
            }
            // While paused, the same remaining time is re-posted every interval, so the count
            // stalls but keeps polling.
            if (!paused) {
                onTick(leftTimeInMillis)
                leftTimeInMillis -= countDownInterval
            }
            val nextMessage = obtainMessage()
            nextMessage.obj = leftTimeInMillis
            sendMessageDelayed(nextMessage, countDownInterval)
        }
    }

    /**
     * Fired when the countdown ends.
     */
    protected abstract fun onFinish()

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    protected abstract fun onTick(millisUntilFinished: Long)

    /**
     * 暂停倒计时
     */
    override fun pause() {
        paused = true
    }

    /**
     * 继续倒计时
     */
    override fun resume() {
        paused = false
    }

    /**
     * Start the countdown.
     */
    override fun start() {
        paused = false
        handler.removeCallbacksAndMessages(null)
        val msg = handler.obtainMessage()
        msg.obj = millisInFuture
        handler.sendMessage(msg)
    }

    /**
     * 停止倒计时
     */
    override fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}

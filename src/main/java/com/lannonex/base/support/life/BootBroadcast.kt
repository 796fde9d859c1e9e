/*
 * Receiver that writes only a debug log line under the BootBroadcast tag, whatever broadcast
 * reaches it.
 */
package com.lannonex.base.support.life

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 监听手机开机
 */
class BootBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("BootBroadcast", "onReceive()")
    }

}

package com.lannonex.base.ktx

import android.util.Log

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

/**
 * @desc IM 使用的CoroutineScope，全局使用
 **/
val imCoroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default) + CoroutineExceptionHandler { _, throwable ->
    Log.e("IM", "IM coroutineScopeError ", throwable)
}

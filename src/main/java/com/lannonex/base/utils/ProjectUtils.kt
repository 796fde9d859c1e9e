/*
 * Supplies app-wide values: the store channel, read once from manifest meta-data; the network
 * country ISO, cached by key; and build-type flags. getISO caches the raw ISO through
 * getNotNullValue, and outside release builds it passes that ISO to BuildEnvironmentManager to
 * resolve.
 */
package com.lannonex.base.utils

import com.example.lib_utils.ManifestMetaReader
import com.lannonex.base.net.netdector.NetworkUtils
import com.lannonex.base.support.BuildEnvironmentManager

object ProjectUtils {
    private val cache = hashMapOf<String, Any?>()

    /**
     * app渠道
     */
    val channel: String by lazy {
        // Falls back to official when the AF_STORE meta-data is missing, and by lazy it is read
        // only once per process.
        ManifestMetaReader.getMetaData(com.example.lib_utils.AppUtils.getApp(), "AF_STORE") ?: "official"
    }

    /** 获取手机Iso */
    fun getISO() = getNotNullValue("iso") {
        // A missing ISO is cached as an empty string, because only null counts as a miss.
        NetworkUtils.getNetworkCountryIso(com.example.lib_utils.AppUtils.getApp()) ?: ""
    }.let { iso ->
        if (!isRelease()) {
            BuildEnvironmentManager.resolveIso(iso)
        } else {
            iso
        }
    }

    /**
     * A null result is stored but counts as a miss, so producer runs again on the next call.
     */
    fun <V> getNotNullValue(str: String, producer: Function0<V?>): V {
        var result = cache[str]
        if (result == null) {
            result = producer.invoke()
            cache[str] = result
        }
        // 永远不会为null的，因为result已经经过重赋值了，但是编译器推断error就会报错，所以这里强转下类型
        return result as V
    }

    /**
     *  判断是否为Release版本
     */
    fun isRelease(): Boolean {
        return !isDebug()
    }

    /**
     * 是否进行debug打印
     */
    fun isDebug(): Boolean {
        return isDebugMode()
    }

    fun isDebugMode(): Boolean {
        return false
    }
}

/*
 * Picks and describes how OkHttp interceptors apply a per-request cache policy named in the
 * "cache_strategy" request header. getStrategyFromRequest reads that header and getStrategy maps
 * its value to one of two shared strategy instances. A missing or unrecognised value gives null.
 * Each strategy rewrites the outgoing request, going cache-only when the device is offline, and
 * rewrites the incoming response's Cache-Control so OkHttp's cache knows how long to keep it
 * fresh.
 */
package com.lannonex.base.net.interceptor.cache.strategy

import com.example.lib_utils.AppUtils
import com.lannonex.base.net.netdector.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

interface CacheStrategy {
    companion object {
        /**
         * Seven days in seconds: 7*24*60 is an Int (10080), and multiplying by the Long 60 gives
         * 604800L; the strategies use it for max-age or max-stale.
         */
        const val DEFAULT_MAX_AGE = 7 * 24 * 60 * 60.toLong()

        //缓存策略请求头
        const val CACHE_STRATEGY_HEADER = "cache_strategy"

        //缓存优先缓存策略
        const val CACHED_PRIORITY_STRATEGY = "STRATEGY_CACHED_PRIORITY"

        //网络优先缓存策略
        const val NET_PRIORITY_STRATEGY = "STRATEGY_NET_PRIORITY"

        //缓存优先缓存策略的缓存key
        const val CACHED_PRIORITY_CACHE_KEY = (CACHE_STRATEGY_HEADER
                + ":" + CACHED_PRIORITY_STRATEGY)

        //网络优先缓存策略的缓存key
        const val NET_PRIORITY_CACHE_KEY = (CACHE_STRATEGY_HEADER
                + ":" + NET_PRIORITY_STRATEGY)

        /**
         * The match is exact and case-sensitive. Either hit returns the lazily built shared
         * instance with default settings, and any other string returns null.
         */
        fun getStrategy(strategy: String): CacheStrategy? {
            var cacheStrategy: CacheStrategy? = null
            if (strategy == CACHED_PRIORITY_STRATEGY) {
                cacheStrategy = CachedPriorityStrategy.getInstance()
            } else if (strategy == NET_PRIORITY_STRATEGY) {
                cacheStrategy = NetPriorityStrategy.getInstance()
            }
            return cacheStrategy
        }

        /**
         * A request without the header yields null, so callers must handle the no-strategy case
         * themselves.
         */
        fun getStrategyFromRequest(chain: Interceptor.Chain): CacheStrategy? {
            var cacheStrategy: CacheStrategy? = null
            val headerValues = chain.request().header(CACHE_STRATEGY_HEADER)
            if (headerValues != null) {
                cacheStrategy = getStrategy(headerValues)
            }
            return cacheStrategy
        }
    }


    /**
     * Implementations proceed with the request and return the network or cache response with its
     * Cache-Control rewritten before it reaches OkHttp's cache.
     */
    fun rewriteResponse(chain: Interceptor.Chain): Response

    /**
     * Implementations proceed with a possibly modified request and return the resulting response.
     */
    fun rewriteRequest(chain: Interceptor.Chain): Response

    /**
     * Default check used by both rewriteRequest implementations to decide whether to force a
     * cache-only request.
     */
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkConnected(AppUtils.getApp())
    }
}

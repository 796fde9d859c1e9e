/*
 * Cache-first policy: responses are stamped fresh for maxAge seconds, so OkHttp's cache can answer
 * repeat requests without the network. When offline, requests are limited to cached entries.
 */
package com.lannonex.base.net.interceptor.cache.strategy

import okhttp3.Interceptor
import okhttp3.Response

/**
 * maxAge is in seconds because it is written directly into max-age.
 */
class CachedPriorityStrategy(val maxAge: Long = CacheStrategy.DEFAULT_MAX_AGE) : CacheStrategy {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent interceptor threads share one
         * instance.
         */
        private val instanceLazy = lazy { CachedPriorityStrategy() }
        fun getInstance(): CachedPriorityStrategy {
            return instanceLazy.value
        }
    }


    override fun rewriteResponse(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
            .newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$maxAge")
            .build()
    }

    override fun rewriteRequest(chain: Interceptor.Chain): Response {
        //缓存读取成功则不会走网络
        return if (!isNetworkAvailable()) {
            // Offline: only-if-cached stops OkHttp from touching the network. If no cached entry
            // qualifies, OkHttp returns a 504 instead. max-stale=0 accepts no entry past its
            // max-age.
            chain.proceed(
                chain.request().newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public,only-if-cached, max-stale=0")
                    .build()
            )
        } else {
            // Online requests pass unchanged; the cache-first effect comes from the freshness set
            // in rewriteResponse.
            chain.proceed(chain.request())
        }
    }

}

/*
 * Network-first policy: responses are marked stale at once so online requests go to the server.
 * When offline, cached copies up to maxStale seconds past expiry are accepted.
 */
package com.lannonex.base.net.interceptor.cache.strategy

import okhttp3.Interceptor
import okhttp3.Response

/**
 * maxStale is in seconds, written directly into max-stale.
 */
class NetPriorityStrategy(val maxStale: Long = CacheStrategy.DEFAULT_MAX_AGE) : CacheStrategy {

    companion object {
        private val instanceLazy = lazy { NetPriorityStrategy() }
        fun getInstance(): NetPriorityStrategy {
            return instanceLazy.value
        }
    }


    /**
     * max-age=0 still lets OkHttp store the response but never treats it as fresh.
     */
    override fun rewriteResponse(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
            .newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }

    override fun rewriteRequest(chain: Interceptor.Chain): Response {
        //缓存读取成功则不会走网络
        return if (!isNetworkAvailable()) {
            // Because every stored copy expires at once, max-stale (seven days by default) is what
            // makes offline cache hits possible.
            chain.proceed(chain.request().newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public,only-if-cached, max-stale=$maxStale")
                .build())
        } else {
            chain.proceed(chain.request())
        }
    }

}

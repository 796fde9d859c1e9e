/*
 * Supplies OSS upload tokens per object key, serving an unexpired token from an MMKV cache and
 * otherwise fetching one from CommonApis. A fetched token is saved in the flow's map step, so it
 * is cached only once the flow is collected and emits.
 */
package com.lannonex.base.data

import com.example.lib_utils.store.MMKVStore
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.support.upload.oss.AliOSSToken
import app.oss.RepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.io.File
import javax.inject.Inject

class CommonRepository @Inject constructor(private val commonApis: CommonApis) : ApiRepository(),
    RepositoryContract {
    private fun getOSSTokenCache(objectKey: String): AliOSSToken? {
        // Any exception while reading, such as a failed decode, is swallowed and treated as a
        // cache miss.
        try {
            // 根据objectKey生成Token存储的缓存key
            val cacheKey = "$KEY_OSS_TOKEN${File.separator}$objectKey"
            // 尝试读取之前存储的Token信息
            val ystore = MMKVStore.getMMKV(KEY_OSS_TOKEN)
            val ossToken = ystore?.decodeParcelable(cacheKey, AliOSSToken::class.java)
            // A missing entry gives null here too, so both a missing token and an expired one come
            // back as null.
            return if (ossToken?.isExpire() != true) ossToken else null
        } catch (e: Exception) {
        }
        return null
    }

    fun saveOSSTokenCache(objectKey: String, ossToken: AliOSSToken) {
        // Write failures are ignored, so the fetched token is still returned uncached.
        try {
            // 根据objectKey生成Token存储的缓存key
            val cacheKey = "$KEY_OSS_TOKEN${File.separator}$objectKey"
            // 存储OSS Token到缓存
            val ystore = MMKVStore.getMMKV(KEY_OSS_TOKEN)
            ystore?.encode(cacheKey, ossToken)
        } catch (e: Exception) {
        }
    }

    override suspend fun getOSSToken(objectKey: String): Flow<AliOSSToken> {
        return getOSSTokenCache(objectKey)?.let {
            // 缓存OSS Token是否有效
            flow {
                emit(it)
            }
        } ?: run {
            flowApi {
                commonApis.getOSSToken(objectKey)
            }.map {
                it.apply { saveOSSTokenCache(objectKey, this) }
            }
        }
    }

    companion object {
        /**
         * Used as the MMKV instance id and as the prefix of every cache key.
         */
        private const val KEY_OSS_TOKEN = "oss_token"
    }
}

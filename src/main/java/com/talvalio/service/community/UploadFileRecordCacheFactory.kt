package com.talvalio.service.community

import android.util.LruCache
import kotlinx.coroutines.Deferred

// 上传记录缓存：key 对应的上传任务 Deferred，最多 150 条
private val UploadFileRecordCacheFactory: () -> LruCache<String, Deferred<String>> =
{
    LruCache(150)
}

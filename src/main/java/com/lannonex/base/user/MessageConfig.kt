package com.lannonex.base.user

import com.example.lib_utils.store.MMKVStore

/**
 * 消息配置：按用户保存最近一条消息的时间
 */
object MessageConfig {

    private fun lastMessageTimeKey() = UserLocalCache.buildUserKey("key_last_message_time")

    fun setLastMessageTime(time: Long) {
        MMKVStore.save(lastMessageTimeKey(), time)
    }
}

/*
 * Wraps the three chat DAOs for injected callers. The load methods suspend and pass straight
 * through, returning null when no row matches. Private and group setting inserts are launched on a
 * coroutine and return at once, while the conversation insert suspends until written.
 */
package com.lannonex.base.data.dao.user.chat

import com.lannonex.core.utils.CoroutineUtils
import javax.inject.Inject

class ChatSettingRepository @Inject constructor(
    private val privateChatSettingDao: PrivateChatSettingDao, //单聊设置
    private val groupChatSettingDao: GroupChatSettingDao, //群聊设置
    private val conversationInfoDao: ConversationInfoDao, //会话信息
) {


    /**
     * 查询单聊设置数据
     */
    suspend fun loadPrivateChatSetting(ownerLogin:String, otherUserId:String):PrivateChatSettingEntityTable?{
        return privateChatSettingDao.loadPrivateChatSetting(ownerLogin,otherUserId)
    }

    /**
     * 插入单聊设置数据
     */
    fun insertPrivateChatSetting(entity: PrivateChatSettingEntityTable){
        // The write is launched rather than awaited, so a load called right after may still see
        // the old row, and an insert error is not thrown to this caller.
        CoroutineUtils.launchMainInScope{
            privateChatSettingDao.insertPrivateChatSetting(entity)
        }
    }

    /**
     * 查询群聊设置
     */
    suspend fun loadGroupChatSetting(ownerLogin: String, groupId: String):GroupChatSettingEntityTable?{
        return groupChatSettingDao.loadGroupChatSetting(ownerLogin,groupId)
    }

    /**
     * 插入群聊设置
     */
    fun insertGroupChatSetting(entity: GroupChatSettingEntityTable){
        CoroutineUtils.launchMainInScope{
            groupChatSettingDao.insertGroupChatSetting(entity)
        }
    }


    /**
     * 查询会话信息
     */
    suspend fun loadConversationInfo(conversationId:String):ConversationInfoEntityTable?{
        return conversationInfoDao.loadConversationInfo(conversationId)
    }

    /**
     * 插入单会话信息
     */
    suspend fun insertConversationInfo(entityTable: ConversationInfoEntityTable){
        // This insert suspends until the REPLACE write completes, unlike the two launched inserts
        // above.
        conversationInfoDao.insertConversationInfo(entityTable)
    }
}

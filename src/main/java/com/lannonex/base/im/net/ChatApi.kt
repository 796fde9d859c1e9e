/*
 * Declares the HTTP endpoints of the group and private chat service as a Retrofit interface: the
 * group lifecycle (create, join, invite, quit, dismiss, remove members), group and private chat
 * settings, and paged listings. Every method wraps its payload in BaseResponse, so callers unwrap
 * that envelope first. Most methods are suspend functions for coroutines, while the two Call
 * variants reach the same settings endpoints for callers that execute or enqueue requests
 * themselves. Paths beginning with a slash resolve from the base URL's host root instead of
 * appending to its path.
 */
package com.lannonex.base.im.net

import com.lannonex.core.net2.model.BaseResponse
import com.lannonex.core.net2.model.PagingListData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {
    /**
     * 退出群聊
     */
    @POST("/services/im-message/api/chat-group-member/quit")
    suspend fun quitGroup(@Body request: QuitGroupRequest): BaseResponse<Any>

    /**
     * 解散群聊
     */
    @POST("/services/im-message/api/chat-group/dismiss")
    suspend fun dismissGroup(@Body request: DismissChatGroupRequest): BaseResponse<Any>

    /**
     * 批量更新私聊消息计数
     */
    @POST("/services/im-message/api/user-chat/setting/msg-count/update-batch")
    suspend fun updatePrivateMsgCounts(@Body requests: List<PrivateChatMsgCountRequest>): BaseResponse<Any>

    /**
     * 分页获取群成员列表
     */
    @GET("/services/im-message/api/chat-group-member/page")
    suspend fun listGroupMembers(
        @Query("groupId") groupId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<GroupMemberListResponse>

    /**
     * The response data is typed Any, so no specific model is parsed from it.
     */
    @POST("/services/im-message/api/chat-group-member/join")
    suspend fun joinGroup(@Body request: JoinGroupRequest): BaseResponse<Any>

    /**
     * Same endpoint as getPrivateChatSettingCall; this suspend form returns the parsed response
     * directly instead of a Call.
     */
    @GET("/services/im-message/api/user-chat/setting/get")
    suspend fun getPrivateChatSetting(@Query("targetLogin") targetLogin: String): BaseResponse<PrivateChatSettingBean>

    /**
     * The response data is typed Any, so only the envelope matters.
     */
    @POST("/services/im-message/api/chat-group-member/invite")
    suspend fun inviteGroupMembers(@Body inviteRequest: InviteGroupMemberRequest): BaseResponse<Any>

    /**
     * 我加入的群列表
     */
    @GET("/services/im-message/api/chat-group/page")
    suspend fun myJoinedGroup(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResponse<PagingListData<ChatGroupInfo>>

    /**
     * The body carries only groupId and isDisturb, so this request changes only the do-not-disturb
     * flag.
     */
    @POST("/services/im-message/api/chat-group-member/setting/update")
    suspend fun updateGroupMemberSetting(@Body body: UpdateGroupMemberSetting): BaseResponse<Any>


    /**
     * 邀请加入群时返回的信息
     */
    @GET("/services/im-message/api/chat-group-member/invite/info")
    suspend fun getInviteInfo(@Query("inviteId") inviteId: String): BaseResponse<GroupInviteInfoResponse>

    /**
     * 查询群信息
     */
    @GET("/services/im-message/api/chat-group/get")
    suspend fun getChatGroup(@Query("groupId") groupId: String): BaseResponse<ChatGroupInfo>


    /**
     * 修改群信息
     */
    @POST("/services/im-message/api/chat-group/update")
    suspend fun updateChatGroup(@Body requestBody: @JvmSuppressWildcards Map<String, Any>): BaseResponse<ChatGroupInfo>

    /**
     * 删除群成员
     */
    @POST("/services/im-message/api/chat-group-member/delete")
    suspend fun removeGroupMember(@Body requestBody: DeleteGroupMemberRequest): BaseResponse<Any>


    /**
     * 修改私聊设置
     */
    @POST("/services/im-message/api/user-chat/setting/update")
    suspend fun updatePrivateChatSetting(@Body requestBody: @JvmSuppressWildcards Map<String, Any>): BaseResponse<PrivateChatSettingBean>


    /**
     * 获取群成员设置
     */
    @GET("/services/im-message/api/chat-group-member/setting/get")
    suspend fun getGroupMemberSetting(@Query("groupId") groupId: String): BaseResponse<GroupMemberSettingBean>

    /**
     * 获取群成员设置
     */
    @GET("/services/im-message/api/chat-group-member/setting/get")
    fun getGroupMemberSettingCall(@Query("groupId") groupId: String): Call<BaseResponse<GroupMemberSettingBean>>


    /**
     * 获取私聊设置信息
     */
    @GET("/services/im-message/api/user-chat/setting/get")
    fun getPrivateChatSettingCall(@Query("targetLogin") targetLogin: String): Call<BaseResponse<PrivateChatSettingBean>>

    /**
     * 创建群
     */
    @POST("services/im-message/api/chat-group/create")
    suspend fun createChatGroup(@Body createChatGroupRequest: CreateChatGroupRequest): BaseResponse<ChatGroupInfo>
}

/*
 * Backs group chat screens by sending group requests (create, join, quit, invite, remove members,
 * dismiss, update info and settings) through ImRepository and exposing the results. Each request
 * is passed to the inherited launch together with a ResultCallBack. Fetches publish results
 * through private MutableLiveData fields, each with a read-only LiveData view, while one-off
 * actions report back through a ConfirmCallback. The group info LiveData is fed both by
 * fetchChatGroupInfo and by ChatGroupInfo events from the default EventBus, which this model joins
 * when created and leaves in onCleared. The do-not-disturb flag is also written to local storage
 * through ChatSettingHelper.
 */
package com.talvalio.im.ui.group.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.dao.user.chat.GroupChatSettingEntityTable
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.di.UserRelationEntryPoint
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.im.net.CreateChatGroupRequest
import com.lannonex.base.im.net.DeleteGroupMemberRequest
import com.lannonex.base.im.net.DismissChatGroupRequest
import com.lannonex.base.im.net.GroupInviteInfoRequest
import com.lannonex.base.im.net.GroupInviteInfoResponse
import com.lannonex.base.im.net.GroupMemberListResponse
import com.lannonex.base.im.net.GroupMemberSettingBean
import com.lannonex.base.im.net.ImRepository
import com.lannonex.base.im.net.InviteGroupMemberRequest
import com.lannonex.base.im.net.JoinGroupRequest
import com.lannonex.base.im.net.QuitGroupRequest
import com.lannonex.base.im.net.UpdateGroupMemberSetting
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.relation.UserRelationRepository
import com.lannonex.base.support.enums.OSSFileType
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.im.helper.ChatSettingHelper
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.ConfirmCallback

/**
 * The injected AuthUserComponentManager is used only to resolve the relation repository through a
 * Hilt entry point when following users are searched.
 */
@HiltViewModel
class GroupViewModel @Inject constructor(private val userComponentManager: AuthUserComponentManager) : AnalyzingViewModel() {
    /**
     * Built directly rather than injected, so it is not shared with other view models through
     * Hilt.
     */
    private val imRepository = ImRepository()

    /**
     * Holds the uploaded avatar URL set by submitAvatar; it is public and mutable, so screens can
     * also write it.
     */
    val avatarUrl = MutableLiveData<String>()

    /**
     * Nested rather than inner, so it needs the model passed in to reach the private
     * mutableGroupMemberSetting.
     */
    class GroupSettingCallback(private val groupId: String, private val model: GroupViewModel) : ResultCallBack<GroupMemberSettingBean> {
        // Stores the server's disturb flag locally under the current display name and this group
        // before publishing the setting, so local storage matches what observers see.
        override fun onSuccess(result: GroupMemberSettingBean) {
            ChatSettingHelper.saveGroupChatSetting(GroupChatSettingEntityTable(UserHelper.getDisplayName(), groupId, result.isDisturb))
            model.mutableGroupMemberSetting.postValue(result)
        }

        override fun onFailure(throwable: Throwable) {

        }

    }

    /**
     * Looked up on each call instead of cached, so it follows whatever component the manager holds
     * at that moment.
     */
    private fun getRelationRepository(): UserRelationRepository =
        EntryPoints.get(userComponentManager, UserRelationEntryPoint::class.java).userRelationRepository

    /**
     * Written both by fetchChatGroupInfo and by EventBus events; whichever posts last wins.
     */
    private val mutableChatGroupInfo = MutableLiveData<ChatGroupInfo>()
    val chatGroupInfo: LiveData<ChatGroupInfo> = mutableChatGroupInfo

    private val mutableGroupMemberSetting = MutableLiveData<GroupMemberSettingBean>()
    val groupMemberSetting: LiveData<GroupMemberSettingBean> = mutableGroupMemberSetting

    private val mutableJoinedGroups = MutableLiveData<PagingListData<ChatGroupInfo>>()
    val joinedGroups: LiveData<PagingListData<ChatGroupInfo>> = mutableJoinedGroups

    private val mutableGroupMemberList = MutableLiveData<GroupMemberListResponse>()
    val groupMemberList: LiveData<GroupMemberListResponse> = mutableGroupMemberList

    /**
     * Rebuilt by filterFollowingByKeyWord; every item starts unselected.
     */
    private val mutableFollowingList = MutableLiveData<MutableList<GroupMemberSelectItem>>()
    val followingList: LiveData<MutableList<GroupMemberSelectItem>> = mutableFollowingList

    private val mutableGroupInviteInfo = MutableLiveData<GroupInviteInfoResponse>()
    val groupInviteInfo: LiveData<GroupInviteInfoResponse> = mutableGroupInviteInfo

    /**
     * The isRegistered check keeps a second register call from being made for the same instance.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here stops the bus from holding and delivering events to a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Any ChatGroupInfo posted on the default bus, for any group, replaces the current value; no
     * group id is compared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: ChatGroupInfo) {
        mutableChatGroupInfo.postValue(event)
    }

    /**
     * On failure nothing is posted, so observers keep the previous value; a null success result is
     * posted as null.
     */
    fun fetchChatGroupInfo(groupId: String) {
        launch(
                object : ResultCallBack<ChatGroupInfo?> {
                    override fun onSuccess(result: ChatGroupInfo?) {
                        mutableChatGroupInfo.postValue(result)
                    }

                    override fun onFailure(throwable: Throwable) {

                    }

                }
        ) { imRepository.getChatGroupInfo(groupId) }
    }

    /**
     * Wraps the invite id in a GroupInviteInfoRequest; the result, possibly null, goes to
     * groupInviteInfo.
     */
    fun fetchGroupInviteInfo(inviteId: String) {
        launch(
                object : ResultCallBack<GroupInviteInfoResponse?> {
                    override fun onSuccess(result: GroupInviteInfoResponse?) {
                        mutableGroupInviteInfo.postValue(result)
                    }

                    override fun onFailure(throwable: Throwable) {

                    }

                }
        ) { imRepository.getGroupInviteInfo(GroupInviteInfoRequest(inviteId)) }
    }

    /**
     * Each call replaces the whole member list value with the requested page; pages are not
     * appended here.
     */
    fun loadGroupMembers(groupId: String, pageNo: Int, pageSize: Int) {
        launch(
                object : ResultCallBack<GroupMemberListResponse?> {
                    override fun onSuccess(result: GroupMemberListResponse?) {
                        mutableGroupMemberList.postValue(result)
                    }

                    override fun onFailure(throwable: Throwable) {

                    }

                }
        ) { imRepository.getGroupMember(groupId, pageNo, pageSize) }
    }

    /**
     * The result reaches observers only after GroupSettingCallback has saved it locally.
     */
    fun fetchUserGroupSetting(groupId: String) {
        launch(
                GroupSettingCallback(groupId, this)
        ) { imRepository.getUserGroupSetting(groupId) }
    }

    /**
     * Like the member list, each page replaces the previous value in joinedGroups.
     */
    fun loadMyJoinedGroups(pageNo: Int, pageSize: Int) {
        launch(
                object : ResultCallBack<PagingListData<ChatGroupInfo>> {
                    override fun onSuccess(result: PagingListData<ChatGroupInfo>) {
                        mutableJoinedGroups.postValue(result)
                    }

                    override fun onFailure(throwable: Throwable) {

                    }

                }
        ) { imRepository.myJoinedGroup(pageNo, pageSize) }
    }

    /**
     * Turns the request outcome into true on success and false on failure, whatever the response
     * body.
     */
    class InviteGroupMemberCallback(private val iResultBack: ConfirmCallback<Boolean>) : ResultCallBack<Any> {
        override fun onSuccess(result: Any) {
            iResultBack.onResult(true)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(false)
        }

    }

    fun inviteGroupMember(request: InviteGroupMemberRequest, iResultBack: ConfirmCallback<Boolean>) {
        launch(
                InviteGroupMemberCallback(iResultBack)
        ) { imRepository.inviteGroupMember(request) }
    }

    /**
     * Same true/false mapping as for invites, used for joining a group.
     */
    class JoinGroupCallback(private val iResultBack: ConfirmCallback<Boolean>) : ResultCallBack<Any> {
        override fun onSuccess(result: Any) {
            iResultBack.onResult(true)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(false)
        }

    }

    fun joinGroup(request: JoinGroupRequest, iResultBack: ConfirmCallback<Boolean>) {
        launch(
                JoinGroupCallback(iResultBack)
        ) { imRepository.joinGroup(request) }
    }

    /**
     * Same true/false mapping, used for quitting a group.
     */
    class QuitGroupCallback(private val iResultBack: ConfirmCallback<Boolean>) : ResultCallBack<Any> {
        override fun onSuccess(result: Any) {
            iResultBack.onResult(true)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(false)
        }

    }

    fun quitGroup(groupId: String?, iResultBack: ConfirmCallback<Boolean>) {
        // A null id returns without a request and without calling iResultBack, so the caller gets
        // no answer at all.
        if (groupId == null) return
        val request = QuitGroupRequest(groupId)
        launch(
                QuitGroupCallback(iResultBack)
        ) { imRepository.quitGroup(request) }
    }

    /**
     * Loading is shown before the upload request is built and hidden by both the success and the
     * error path.
     */
    fun submitAvatar(img: ReleaseImageBean) {
        showLoading()
        buildUploadRequest(img.uri, OSSFileType.GroupInfoCover())
                .setCallbacks(
                        { url ->
                            avatarUrl.postValue(url)
                            // The URL is posted before loading is hidden; observers read it from
                            // avatarUrl, not from a return value.
                            dismissLoading()

                        },
                        {
                            dismissLoading()
                            // The error goes to the shared handleError after the loading state has
                            // been cleared.
                            handleError(it)
                        }
                )
    }

    /**
     * The map is sent as given, so the keys decide which group fields change.
     */
    fun updateChatGroupInfo(request: MutableMap<String, Any>, iResultBack: ConfirmCallback<ChatGroupInfo>) {
        launch(
                UpdateChatGroupInfoCallback(iResultBack)
        ) { imRepository.updateChatGroupInfo(request) }
    }

    /**
     * The server is told the new flag; the local copy is written only if that call succeeds.
     */
    fun updateUserGroupSetting(groupId: String, disturb: Boolean) {
        val setting = UpdateGroupMemberSetting(groupId, disturb)
        launch(
                UpdateUserGroupSettingCallback(groupId, disturb)
        ) { imRepository.updateUserGroupSetting(setting) }
    }

    /**
     * Saves the disturb value that was requested rather than anything from the response, since the
     * result is typed Any.
     */
    class UpdateUserGroupSettingCallback(private val groupId: String, private val disturb: Boolean) : ResultCallBack<Any> {
        override fun onSuccess(result: Any) {
            ChatSettingHelper.saveGroupChatSetting(GroupChatSettingEntityTable(UserHelper.getDisplayName(), groupId, disturb))
        }

        override fun onFailure(throwable: Throwable) {

        }

    }

    /**
     * imgUrl is passed to the upload request unchanged.
     */
    fun buildUploadRequest(imgUrl: String, type: OSSFileType): UploadRequest {
        return UploadRequest.createFileRequest(imgUrl, type)
    }

    /**
     * Passes null on failure, and the success result may also be null, so callers cannot tell the
     * two apart from null alone.
     */
    class UpdateChatGroupInfoCallback(private val iResultBack: ConfirmCallback<ChatGroupInfo>) : ResultCallBack<ChatGroupInfo?> {
        override fun onSuccess(result: ChatGroupInfo?) {
            iResultBack.onResult(result)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(null)
        }

    }

    /**
     * The created group, or null on failure, reaches the caller through CreateChatGroupCallback.
     */
    fun createChatGroup(request: CreateChatGroupRequest, iResultBack: ConfirmCallback<ChatGroupInfo>) {
        launch(
                CreateChatGroupCallback(iResultBack)
        ) { imRepository.createChatGroup(request) }
    }

    /**
     * Same true/false mapping, used for removing members.
     */
    class DeleteGroupMemberCallback(private val iResultBack: ConfirmCallback<Boolean>) : ResultCallBack<Any> {
        override fun onSuccess(result: Any) {
            iResultBack.onResult(true)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(false)
        }

    }

    fun deleteGroupMember(request: DeleteGroupMemberRequest, iResultBack: ConfirmCallback<Boolean>) {
        launch(
                DeleteGroupMemberCallback(iResultBack)
        ) { imRepository.deleteGroupMember(request) }
    }

    class DismissChatGroupCallback(private val iResultBack: ConfirmCallback<Boolean>) : ResultCallBack<Any> {
        override fun onSuccess(result: Any) {
            iResultBack.onResult(true)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(false)
        }

    }

    /**
     * As in quitGroup, a null id returns early and iResultBack is never called.
     */
    fun dismissChatGroup(groupId: String?, iResultBack: ConfirmCallback<Boolean>) {
        if (groupId == null) return
        val request = DismissChatGroupRequest(groupId)
        launch(
                DismissChatGroupCallback(iResultBack)
        ) { imRepository.dismissChatGroup(request) }
    }

    /**
     * Mirrors UpdateChatGroupInfoCallback: the group on success, null on failure.
     */
    class CreateChatGroupCallback(private val iResultBack: ConfirmCallback<ChatGroupInfo>) : ResultCallBack<ChatGroupInfo?> {
        override fun onSuccess(result: ChatGroupInfo?) {
            iResultBack.onResult(result)
        }

        override fun onFailure(throwable: Throwable) {
            iResultBack.onResult(null)
        }

    }

    /**
     * Runs through CoroutineUtils.launchInScope rather than the model's launch, so no
     * ResultCallBack is involved and errors are not routed through one.
     */
    fun filterFollowingByKeyWord(keyWord: String?, pageNo: Int, pageSize: Int = 20) {
        CoroutineUtils.launchInScope {
            // The keyword may be null and is forwarded unchanged; pageSize defaults to 20.
            val followings = getRelationRepository().searchFollowing(keyWord, pageNo,pageSize)
            val followingsSelect = mutableListOf<GroupMemberSelectItem>()
            // A null result skips the loop; for example, three followings give three items, each
            // with selected set to false.
            followings?.forEach {
                followingsSelect.add(GroupMemberSelectItem(it, false))
            }
            // An empty list is still posted when nothing matches or the search returns null, so
            // observers always get a fresh value.
            mutableFollowingList.postValue(followingsSelect)
        }

    }
}

/*
 * Runs the private chat settings screen's user and chat network calls through the inherited
 * launch, each with a ResultCallBack for the outcome. A follow change is broadcast on the default
 * EventBus. Fetched or updated chat settings are saved locally through ChatSettingHelper, keyed by
 * the current user's display name and the other user's login.
 */
package com.talvalio.im.ui.chat.settings

import com.lannonex.base.data.dao.user.chat.PrivateChatSettingEntityTable
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.di.api.EasyApiInstance
import com.lannonex.base.im.net.ImRepository
import com.lannonex.base.im.net.PrivateChatMsgCountRequest
import com.lannonex.base.im.net.PrivateChatSettingBean
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserApi
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.user.model.RelationBean
import com.lannonex.base.utils.handleError
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.im.helper.ChatSettingHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PrivateChatSettingViewModel @Inject constructor():
    AnalyzingViewModel() {

    /**
     * Although lazy, this is created as soon as the view model is constructed, because the
     * userRepository initializer below reads it.
     */
    val userApis: UserApi by lazy {
        EasyApiInstance.createService(UserApi::class.java)
    }

    private val userRepository = UserRepository(userApis)

    private val imRepository: ImRepository = ImRepository()

    /**
     * 关注用户
     */
    fun followUser(userId: String, isFollow: Boolean, beFollowed: Boolean) {
        launch(object : ResultCallBack<FollowRelationResp> {
            override fun onFailure(throwable: Throwable) {
                throwable.handleError()
            }

            // The posted relation is built from the caller's isFollow and beFollowed flags, not
            // from the response.
            override fun onSuccess(result: FollowRelationResp) {
                val bean = RelationBean()
                bean.isFollowed = isFollow
                bean.isBeFollowed = beFollowed

                EventBus.getDefault().post(UserFollowEvent(bean, userId))
            }
        }) {
            // 1 asks the server to follow and 2 to unfollow.
            userRepository.followUser(userId, if (isFollow)1 else 2)
        }
    }

    //获取用户会话设置
    fun getUserChatSetting(userLogin:String) {
        launch(object : ResultCallBack<PrivateChatSettingBean?> {
            // Failures are dropped silently, so any locally stored setting stays as it was.
            override fun onFailure(throwable: Throwable) {
            }

            override fun onSuccess(result: PrivateChatSettingBean?) {
                // A null result still writes a row, with both flags false and both counts zero.
                ChatSettingHelper.savePrivateChatSetting(
                    PrivateChatSettingEntityTable(
                        UserHelper.getDisplayName(),
                        userLogin,
                        result?.isDisturb ?: false,
                        result?.isShield ?: false,
                        result?.sendMsgCount ?: 0,
                        result?.receiveMsgCount ?: 0
                    )
                )
            }
        }) {
            imRepository.getUserChatSetting(userLogin)
        }
    }

    //更新用户会话消息数
    fun updateUserChatCount(request: List<PrivateChatMsgCountRequest>) {
        // Both outcomes are ignored, so callers get no signal whether the counts were accepted.
        launch(object : ResultCallBack<Any> {
            override fun onFailure(throwable: Throwable) {
            }

            override fun onSuccess(result: Any) {
            }
        }) {
            imRepository.updateUserChatCount(request)
        }
    }

    //更新用户会话设置
    fun updateUserChatSetting(targetLogin:String,request: Map<String,Any>){
        launch(object : ResultCallBack<PrivateChatSettingBean?> {
            override fun onFailure(throwable: Throwable) {
                throwable.handleError()
            }

            // Stores the setting the server returns rather than the request map, with the same
            // null defaults as when fetching.
            override fun onSuccess(result: PrivateChatSettingBean?) {
                ChatSettingHelper.savePrivateChatSetting(
                    PrivateChatSettingEntityTable(
                        UserHelper.getDisplayName(),
                        targetLogin,
                        result?.isDisturb ?: false,
                        result?.isShield ?: false,
                        result?.sendMsgCount ?: 0,
                        result?.receiveMsgCount ?: 0
                    )
                )
            }
        }) {
            imRepository.updateUserChatSetting(targetLogin,request)
        }
    }
}

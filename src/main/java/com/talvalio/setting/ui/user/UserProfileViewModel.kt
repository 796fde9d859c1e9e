/*
 * Drives a profile screen for either the signed-in user or another user, chosen by comparing the
 * saved-state profile id with the current user. Construction starts the profile request and the
 * like-count request. The self path posts a cached profile and then a server copy. The other-user
 * path posts one state built from the remote response, including relation and achievement. Each
 * path resolves location ids through RegionsRepository before posting a UserProfileUiState to the
 * mediator, and clears errorEvent once that state is posted. Follow actions flip the relation flag
 * at once and post a UserFollowEvent on success.
 */
package com.talvalio.setting.ui.user

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import app.util.formatCompactNumber
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.bean.UserCommunityBean
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.ExtAvatarFrameMetal
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.user.model.OtherUserInfoResp
import com.lannonex.base.user.model.RelationBean
import com.lannonex.base.user.model.UserInfoBean
import com.lannonex.base.utils.getQuantityString
import com.lannonex.base.utils.getString
import com.lannonex.base.utils.handleError
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.setting.R
import com.talvalio.setting.ui.user.edit.city.RegionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val regionsRepository: RegionsRepository,
    private val handle: SavedStateHandle,
) : AnalyzingViewModel() {
    /**
     * Saved-state keys read by userId and showBack; without a profile id under profileUserIdKey
     * the screen loads the signed-in user.
     */
    companion object {
        const val profileUserIdKey = "key_profile_user_id"
        const val showBackKey = "key_profile_show_back"
        const val backColorKey = "key_back_color"
    }

    /**
     * Snapshot of what the screen renders; each load builds a new instance, but followUser mutates
     * relationBean.isFollowed in place, so that flag can change without a new emission.
     */
    data class UserProfileUiState(
        val isSelfProfile: Boolean,
        @DrawableRes val backColor: Int,
        val durationText: String,
        val userInfoBean: UserInfoBean?,
        val relationBean: RelationBean? = null,
        val btnState: UserProfileBtnUIState? = null,
        val achievement: ExtAvatarFrameMetal? = null,
        val location: String? = null,
    ) {
        /**
         * False only on the own profile when isFullProfiles is not true, including when
         * userInfoBean is null; any other user's profile gives true.
         */
        @get:JvmName("showAccountHint")
        val showAccountHint = !isSelfProfile || userInfoBean?.isFullProfiles == true
        /**
         * Falls back to an empty string, so bgImageUrlFlow emits "" rather than null when no
         * background image is set.
         */
        val bgImageUrlValue: String = userInfoBean?.userCenterBgImage?.url.orEmpty()
        /** The login head shows instead of the profile head while this is false. */
        val isLoggedIn: Boolean get() = showAccountHint
    }

    data class UserProfileBtnUIState(
        @StringRes val textRes: Int,
        @ColorRes val bgColor: Int,
        @ColorRes val textColor: Int,
        @DrawableRes val drawableRes: Int? = null,
        val clickActionValue: ClickAction,
    ) {
        enum class ClickAction {
            EditProfile,
            Follow,
            UnFollow
        }
    }

    /**
     * Every load path posts here, and it is a mediator so refreshTrigger can be attached as a
     * source in init.
     */
    val uiState = MediatorLiveData<UserProfileUiState>()
    /**
     * Starts fully opaque until the first onScrollChanged call.
     */
    val scrollAlpha = MutableLiveData<Float>(1f)
    /**
     * Holds the compact-formatted like count; stays "-" until getLikeNumber succeeds, and a failed
     * request leaves it as is.
     */
    val placeholderText = MutableLiveData("-")
    val fullProfiles = UserHelper.getUserInfo()?.isFullProfiles
    val followState = MutableLiveData<Pair<Boolean, Boolean>>(false to false)
    val likeCount = MutableLiveData<Int>()
    /**
     * Null after a successful load and the throwable after a failed one, so observers can clear an
     * error view.
     */
    val errorEvent = MutableLiveData<Throwable?>()

    /**
     * Read from the saved state on every access and falls back to the signed-in user's login
     * (UserHelper.getDisplayName returns the user id) when no profile id was passed, so requests
     * always use the id the handle holds at that moment.
     */
    val userId: String
        get() = handle.get<String>(profileUserIdKey) ?: UserHelper.getDisplayName()
    @get:JvmName("isShowBack")
    val showBack: Boolean = handle.get(showBackKey) ?: true
    /**
     * The source observer ignores the value, so posting true or false alike triggers a reload.
     */
    val refreshTrigger = MutableLiveData<Boolean>()


    val source: String
        get() = handle.get<String>("/setting/key/user_page/source") ?: "0"

    val actId: String?
        get() = handle.get<String>("/setting/key/user_page/act_id")

    val actType: String?
        get() = handle.get<String>("/setting/key/user_page/act_type")

    val featured: String?
        get() = handle.get<String>("/setting/key/user_page/featured")

    /**
     * actType "0" gives H5_DETAIL whatever featured is; any other non-empty actType maps featured
     * "0", "1", "2" to the topic scenes. For example, actType "1" with featured "3" or null falls
     * through to source, as does a null or empty actType.
     */
    val warmthSceneKey: String
        get() {
            if (!actType.isNullOrEmpty()) {
                if (actType == "0") {
                    return WarmthScene.H5_DETAIL.sceneKey
                } else {
                    when (featured) {
                        "0" -> {
                            return WarmthScene.ALL_TOPIC.sceneKey
                        }

                        "1" -> {
                            return WarmthScene.CHOICE_TOPIC.sceneKey
                        }

                        "2" -> {
                            return WarmthScene.NO_CHOICE_TOPIC.sceneKey
                        }
                    }
                }
            }
            return source
        }

    val selfLiveData = uiState.map { it.isSelfProfile }
    /**
     * distinctUntilChanged stops a repeat emission when the cached and server copies carry the
     * same flag.
     */
    val showHintLiveData = uiState.map { it.showAccountHint }.asFlow().distinctUntilChanged().asLiveData()
    /**
     * Exposed as a Flow, so it emits only while a collector runs in some scope.
     */
    val bgImageUrlFlow = uiState.map { it.bgImageUrlValue }.asFlow().distinctUntilChanged()
    val likesLiveData by lazy {
        SingleEventLiveData<UserCommunityBean>()
    }

    val loadingState = MutableLiveData<Boolean>()

    fun markRefreshing() {
        // postValue allows calls off the main thread; the reload runs once the value is dispatched
        // and uiState has an active observer.
        refreshTrigger.postValue(true)
    }

    init {
        // refreshTrigger starts with no value, so attaching it fires nothing; only a later
        // markRefreshing reloads. The direct call below does the first load even before anything
        // observes uiState.
        uiState.addSource(refreshTrigger) {
            requestUserInfo()
        }
        requestUserInfo()
        getLikeNumber()
    }

    /**
     * Always fetches the signed-in user, whatever userId holds. The callback is not suspending, so
     * a viewModelScope coroutine resolves the location, taking only the first value the
     * repository's flow emits, before posting.
     */
    fun requestMyInfo() {
        launch(block = suspend {
            userRepository.requestUserInfo()
        }, callBack = object : ResultCallBack<UserInfoBean> {
            override fun onFailure(throwable: Throwable) {
                throwable.handleError()
                errorEvent.postValue(throwable)
            }

            override fun onSuccess(result: UserInfoBean) {
                viewModelScope.launch {
                    val location = regionsRepository.parseAndFormatLocationIds(result.locationIds).first()
                    Logger.debug("23333333333", "ccccccccccccccc")
                    uiState.postValue(result.buildUiState(location))
                    errorEvent.postValue(null)
                }

            }
        })
    }

    private fun requestUserInfo() {
        // The signed-in user's path yields up to two postings (cached, then fetched); another
        // user's path yields one.
        if (UserHelper.isCurrentUser(userId)) {
            // Show the cached profile first, then refresh it from the server
            UserHelper.getUserInfo()?.let {
                // The cached object is used only when it is a UserInfoBean; otherwise just the
                // server copy is shown.
                if (it is UserInfoBean) {
                    viewModelScope.launch {
                        val location = regionsRepository.parseAndFormatLocationIds(it.locationIds).first()
                        Logger.debug("23333333333", "aaaaaaaaaaaaaa")
                        uiState.postValue(it.buildUiState(location))
                        errorEvent.postValue(null)
                    }

                }
            }
            requestMyInfo()
        } else {

            // Unlike requestMyInfo, a failure here only posts errorEvent and does not call
            // handleError.
            launch(block = suspend {
                userRepository.requestOtherUserInfo(userId)
            }, callBack = object : ResultCallBack<OtherUserInfoResp> {
                override fun onFailure(throwable: Throwable) {
                    errorEvent.postValue(throwable)
                }

                override fun onSuccess(result: OtherUserInfoResp) {
                    viewModelScope.launch {
                        val info = result.userBasicInfo
                        val location = regionsRepository.parseAndFormatLocationIds(info?.locationIds).first()
                        Logger.debug("23333333333", "bbbbbbbbbbbbbb")
                        uiState.postValue(
                            UserProfileUiState(
                                isSelfProfile = false,
                                backColor = R.drawable.setting_ic_back,
                                durationText = info.formatAccountDuration(),
                                userInfoBean = info,
                                relationBean = result.relation,
                                btnState = buildBtnUiState(info, result.relation),
                                achievement = result.achievement,
                                location = location
                            )
                        )
                        errorEvent.postValue(null)
                    }

                }
            })
        }

    }

    // Pair of (should show follow prompt, currently followed)
    fun updateFollowState(isSuccess: Boolean, errorCode: Int) {
        // Defaults to false when there is no relation, as on the self profile. Example: another
        // user, isSuccess true, errorCode 1, old false posts true to false; errorCode 2 posts
        // false to false.
        val old = uiState.value?.relationBean?.isFollowed ?: false
        if (UserHelper.isCurrentUser(userId)) {
            followState.postValue(false to old)
        } else {
            if (isSuccess && (errorCode == 0 || errorCode == 1)) {
                val follow = !old
                followState.postValue(follow to old)
            } else {
                followState.postValue(false to old)
            }
        }
    }

    /**
     * A self state never carries a relation or achievement, and its button comes from
     * buildBtnUiState with no relation.
     */
    private fun UserInfoBean.buildUiState(location: String?) = UserProfileUiState(
        isSelfProfile = true,
        backColor = pickBackIcon(this),
        durationText = formatAccountDuration(),
        userInfoBean = this,
        relationBean = null,
        btnState = buildBtnUiState(this),
        achievement = null,
        location = location
    )

    /**
     * Checks run in order: scroll of 0.75 or more, then full profile, then brightness. Brightness
     * comes from the state already in uiState, not from userInfo. Example: 0.3 compares as -1 and
     * gives the white icon; 0.5 or a null brightness gives setting_ic_back. buildUiState leaves
     * scrollRatio at its 0.0 default.
     */
    private fun pickBackIcon(userInfo: UserInfoBean?, scrollRatio: Float = 0.0f): Int {
        return if (scrollRatio >= 0.75f) {
            R.drawable.setting_ic_back
        } else if (userInfo?.isFullProfiles == true) {
            R.drawable.base_ic_back_white
        } else if (uiState.value?.userInfoBean?.userCenterBgImage?.brightness?.toFloat()
                ?.compareTo(0.5f) == -1
        ) R.drawable.base_ic_back_white
        else R.drawable.setting_ic_back
    }

    fun onScrollChanged(scrollRatio: Float) {
        // Alpha jumps from 0 to the raw ratio at the threshold: 0.6 gives 0, 0.8 gives 0.8.
        scrollAlpha.postValue(if (scrollRatio < 0.75f) 0f else scrollRatio)

        if (uiState.value?.isSelfProfile == true && (uiState.value?.showAccountHint == true)) {
            // Result is not used
            uiState.value?.bgImageUrlValue?.let { it.trim() }
        }
    }

    /**
     * Returns null when userInfo or its login is null, so no button state is built. Otherwise
     * login ownership picks EditProfile; for others, isFollowed picks UnFollow with the Following
     * label, or Follow with the accent colour.
     */
    fun buildBtnUiState(userInfo: UserInfoBean?, relation: RelationBean? = null) = userInfo?.login?.let {
        UserProfileBtnUIState(
            textRes = if (UserHelper.isCurrentUser(it)) {
                R.string.setting_edit_profile
            } else {
                if (relation?.isFollowed == true) {
                    R.string.base_following
                } else {
                    R.string.base_follow
                }
            },
            bgColor = if (UserHelper.isCurrentUser(it) || relation?.isFollowed == true) R.color.base_color_000000_03 else R.color.base_color_8657FF,
            textColor = if (UserHelper.isCurrentUser(it)) R.color.base_color_000000_90
            else if (relation?.isFollowed == true) R.color.base_color_040404
            else R.color.base_color_ffffff,
            clickActionValue = if (UserHelper.isCurrentUser(it)) {
                UserProfileBtnUIState.ClickAction.EditProfile
            } else {
                if (relation?.isFollowed == true) {
                    UserProfileBtnUIState.ClickAction.UnFollow
                } else {
                    UserProfileBtnUIState.ClickAction.Follow
                }
            }
        )
    }

    /**
     * Adds one to the day difference, so an account created today reads as 1 day; gives an empty
     * string when createdTime is absent or DateUtils.toDate returns null.
     */
    private fun UserInfoBean?.formatAccountDuration() = DateUtils.toDate(this?.createdTime)
        ?.let {
            val days = DateUtils.getDaysBetween2(it, Date()) + 1
            this@UserProfileViewModel.getString(
                R.string.setting_text_joined_talvalio_for,
                this@UserProfileViewModel.getQuantityString(com.lannonex.base.R.plurals.base_number_day, days.toInt(), days.toInt())
            )
        }.orEmpty()

    /**
     * Sets the flag before the request; does nothing to the flag when relationBean is null. Sends
     * 1 to follow and 2 to unfollow, puts the flag back on failure, and on success the event
     * carries the same mutated relationBean.
     */
    fun followUser(isFollow: Boolean) {
        uiState.value?.relationBean?.isFollowed = isFollow
        launch(block = suspend {
            userRepository.followUser(userId, if (isFollow) 1 else 2)
        }, callBack = object : ResultCallBack<FollowRelationResp> {
            override fun onFailure(throwable: Throwable) {
                throwable.handleError()
                uiState.value?.relationBean?.isFollowed = !isFollow
            }

            override fun onSuccess(result: FollowRelationResp) {
                EventBus.getDefault().post(
                    UserFollowEvent(
                        relation = uiState.value?.relationBean,
                        userId = uiState.value?.userInfoBean?.login
                    )
                )
            }
        })
    }

    fun getLikeNumber() {
        // Uses userId as it is at call time; a failure is ignored, leaving placeholderText
        // unchanged.
        launch(block = suspend {
            userRepository.getUserCommunityInfo(userId)
        }, callBack = object : ResultCallBack<UserCommunityBean> {
            override fun onFailure(throwable: Throwable) {
            }

            override fun onSuccess(result: UserCommunityBean) {
                placeholderText.postValue(result.likes.formatCompactNumber())
            }
        })
    }

}

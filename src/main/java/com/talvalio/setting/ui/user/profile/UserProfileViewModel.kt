/*
 * Backs a profile-editing screen: the nickname and avatar URL start from the cached user info, the
 * UI edits the nickname through nicknameLiveData, uploadAvatar replaces the URL, and saveProfile
 * sends both to the repository. Results reach observers through the SingleEventLiveData fields.
 * saveProfile reads avatarUrl when it is called, so a new avatar is only included once its upload
 * has succeeded.
 */
package com.talvalio.setting.ui.user.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lannonex.base.core.SuperViewModel
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.support.enums.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.UserInfoBean
import com.talvalio.setting.data.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val settingRepository: SettingRepository,
    private val baseRepository: BaseRepository,
) : UploadFileViewModel() {

    val updateProfile by lazy { SingleEventLiveData<Any>() }
    val userinfobean by lazy { SingleEventLiveData<UserInfoBean>() }
    val updateAvatar by lazy { SingleEventLiveData<String>() }

    /**
     * Read once at construction; both fall back to an empty string when no user info is cached.
     */
    var avatarUrl = UserHelper.getUserInfo()?.avatar ?: ""
    private val initialNickname = UserHelper.getUserInfo()?.nickName ?: ""
    val nicknameLiveData = MutableLiveData(initialNickname)

    fun clearNickname() {
        // postValue applies the value later on the main thread, so a saveProfile call right after
        // may still send the old nickname.
        nicknameLiveData.postValue("")
    }

    /**
     * Null when this key is absent from the saved state.
     */
    fun getSource(): String? = savedStateHandle.get<String>("/key/activity/userprofile/source")

    fun loadUserInfo() {
        launch(userinfobean, this) {
            baseRepository.getUserInfo()
        }
    }

    fun uploadAvatar(img: ReleaseImageBean, extra: Boolean?) {
        showLoading()
        buildUploadRequest(
            img.uri,
            OSSFileType.CommunityHead(UserHelper.displayName),
        ).upload({
            // Only a successful upload replaces avatarUrl; on failure the previous URL stays and
            // would be sent by saveProfile.
            avatarUrl = it
            updateAvatar.onSuccess(avatarUrl)
            dismissLoading()
        }, {
            updateAvatar.onFailure(it)
            dismissLoading()
        })
    }

    fun saveProfile() {
        // A null nickname is sent as an empty string.
        val map = mutableMapOf<String, Any>(
            "nickname" to nicknameLiveData.value.orEmpty(),
            "headImgFileUrl" to avatarUrl,
        )
        launch(updateProfile, this) {
            settingRepository.updateProfile(map)
        }
    }
}

/*
 * Exposes the settings module's server calls as Flows for view models, each method wrapping one
 * call on the injected SettingApis or BaseApis inside the flowApi or flowApiResult helper
 * inherited from ApiRepository. Requests mostly pass straight through, but some methods reshape
 * them first: the pregnancy request becomes a field map, location and ID updates are wrapped in
 * one-key maps, and profile updates first compare the avatar with the cached user. The class keeps
 * no state of its own beyond the two API interfaces.
 */
package com.talvalio.setting.data

import com.lannonex.base.data.BaseApis
import com.lannonex.base.data.bean.NoticeSettingBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserInfoCoverModifyParam
import com.lannonex.base.utils.GlobalGson
import com.lannonex.core.model.SuperResult
import com.talvalio.setting.data.edit.TalvalioIdConfig
import com.talvalio.setting.data.request.SettingUserPregnancyRequest
import com.talvalio.setting.data.request.UpdateLanguageRequest
import com.talvalio.setting.data.request.UpdateSensitiveRequest
import com.talvalio.setting.ui.user.UserReportDialogViewModel
import com.talvalio.setting.ui.user.edit.UpdateAvatarParam
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SettingRepository @Inject constructor(
    private val settingApis: SettingApis,
    private val baseApis: BaseApis,
) : ApiRepository() {

    fun clearPregnancyInfo(): Flow<Any> {
        return flowApi {
            settingApis.clearPregnancyInfo()
        }
    }

    /**
     * 三期信息
     */
    fun postSettingUserPregnancy(settingUserPregnancyRequest: SettingUserPregnancyRequest): Flow<Any> {
        return flowApi {
            // GlobalGson turns the request object into a map of its fields, and the call goes
            // through BaseApis rather than SettingApis.
            baseApis.settingUserPregnancy(GlobalGson.toMap(settingUserPregnancyRequest) as Map<String, Any>)
        }
    }

    /**
     * 更新用户位置信息
     */
    fun updateLocation(locationPath: List<String>): Flow<SuperResult<Any>> {
        // This uses flowApiResult, so callers get the SuperResult wrapper, not the bare body.
        // updateTalvalioId and talvalioIdConfig do the same.
        return flowApiResult {
            // The whole location path list goes under the single key "locationIds", in the order
            // given.
            settingApis.updateLocationIds(
                mapOf("locationIds" to locationPath)
            )
        }
    }

    /**
     * 更新用户信息
     */
    fun updateProfile(data: MutableMap<String, Any>): Flow<UserBean> {
        return flowApi {
            // An avatar URL equal to the cached user's avatar is blanked. For example, with a
            // cached avatar of "a.png", data holding "a.png" sends "", while "b.png" is sent
            // unchanged. A null or empty value, or no cached user, skips this, and the caller's
            // map is changed in place.
            if (data["headImgFileUrl"] != null && data["headImgFileUrl"] != "" && data["headImgFileUrl"] == UserHelper.getUserInfo()?.avatar.orEmpty()) {
                data["headImgFileUrl"] = ""
            }
            settingApis.updateProfile(data)
        }
    }

    fun updateCover(param: UserInfoCoverModifyParam): Flow<UserBean> {
        // This uses the updateProfile overload that takes a cover param, so it returns the same
        // UserBean type as updateProfile.
        return flowApi { settingApis.updateProfile(param) }
    }
    fun updateAvatar(updateAvatarParam: UpdateAvatarParam): Flow<WarmthListBean> {
        return flowApi {
            settingApis.updateAvatar(updateAvatarParam)
        }
    }

    /**
     * 关于体验者
     */
    fun updateParticipated(map: Map<String, Boolean>): Flow<Any> {
        return flowApi { settingApis.updateParticipated(map) }
    }

    /**
     * 更换联系方式
     */
    fun bindEmail(emailStr: String): Flow<Any> {
        return flowApi { settingApis.bindEmail(emailStr) }
    }

    /**
     * 修改WoCute ID
     */
    fun updateTalvalioId(newId: String): Flow<SuperResult<Any>> {
        return flowApiResult {
            // The new ID is sent as a one-entry map under the key "id".
            settingApis.updateTalvalioId(
                mapOf("id" to newId)
            )
        }
    }

    /**
     * 用户举报
     */
    fun reportUser(reportUserParam: UserReportDialogViewModel.ReportUserParam): Flow<Any> {
        return flowApi { settingApis.reportUser(reportUserParam) }
    }

    /**
     * 敏感词设置
     */
    fun updateSensitive(updateSensitiveRequest: UpdateSensitiveRequest): Flow<Any> {
        return flowApi {
            settingApis.updateSensitive(updateSensitiveRequest)
        }
    }

    /**
     * 修改wocuteId config
     */
    fun talvalioIdConfig(): Flow<SuperResult<TalvalioIdConfig>> {
        return flowApiResult {
            settingApis.talvalioIdConfig()
        }
    }

    /**
     * 通知管理
     */
    fun postNoticeSetting(noticeSettingBean: NoticeSettingBean): Flow<NoticeSettingBean> {
        return flowApi {
            settingApis.postNoticeSetting(noticeSettingBean)
        }
    }

    fun getNoticeSettingList(): Flow<NoticeSettingBean> {
        // This yields a single NoticeSettingBean, the same type that postNoticeSetting sends and
        // returns.
        return flowApi {
            settingApis.getNoticeSettingList()
        }
    }

    /**
     * 切换语言保存到后台
     */
    fun updateLanguage(data: UpdateLanguageRequest): Flow<Any> {
        return flowApi {
            settingApis.updateLanguage(data)
        }
    }
}

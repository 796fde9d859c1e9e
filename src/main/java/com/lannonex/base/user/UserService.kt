package com.lannonex.base.user

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.user.model.ExtUserAchievement
import com.lannonex.base.user.model.LoginBean
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Doubles as an ARouter provider and a CoroutineScope, so every implementation must supply a
 * coroutineContext.
 */
interface UserService : IProvider, CoroutineScope {
    fun getIds(): String
    /**
     * ARouter calls init when it first creates the provider. The default does nothing, so an
     * implementation that needs the context must override it.
     */
    override fun init(context: Context?) = Unit
    fun getUserId(): String?
    fun getToken(): String?
    fun getLoginKey(): String?
    fun getSessionId(): String?
    fun getLoginBean(): LoginBean?
    fun getCheckBean(): CheckBean?
    fun getUserInfo(): UserInfo?
    fun isLoggedIn(): Boolean
    fun setLoggedIn(isLoggedIn: Boolean?)
    fun logout()
    fun observeToken(): Flow<String>
    fun observeUserId(): Flow<String>
    fun observeAvatar(): Flow<String>
    fun observeLoginState(): Flow<Boolean>
    fun observeCheckBean(): Flow<CheckBean>
    fun onUserInfoUpdated(listener: (UserInfo) -> Unit)
    /**
     * The result is nullable, so callers must handle getting no flow at all; force defaults to
     * false.
     */
    suspend fun requestUserInfo(force: Boolean = false): Flow<UserInfo>?

    fun setLoginBean(bean: LoginBean)
    fun setCheckBean(bean: CheckBean)
    fun setUserInfo(bean: UserInfo)

    /**
     * Serializable so it can travel in a Bundle or be Java-serialized. Every field an
     * implementation keeps must be serializable too, or writing it throws
     * NotSerializableException.
     */
    interface UserInfo : Serializable {
        fun getIds(): String?
        /** ID */
        fun getUserId(): String?
        /** 名字 */
        fun getName(): String?
        /** 昵称 */
        fun getNickName(): String?
        /** 匿名昵称 */
        fun getAnoName(): String?
        /** 匿名头像 */
        fun getAnoAvatar(): String?
        /** 头像 */
        fun getAvatar(): String?
        /** 签名 */
        fun getSign(): String?
        /** 封面 */
        fun getCover(): UserInfoCover?
        /** talvalioId */
        fun getTalvalioId(): String?
        /** 位置 */
        fun getLocationIds(): List<String>?
        /** 是否打开了参与过的动态 */
        fun isOpenParticipated(): Boolean?
        /** 用户邮箱 */
        fun getUserEmail(): String?
        fun getLangKeys(): String
        /** 用户生日 */
        fun getUserBirthday(): String?
        /** 创建时间 */
        fun getCreateTime(): Long?
        /** 第三方登录类型 */
        fun getSocialProviderType(): String?
        /** 成就 **/
        fun getGetAchievement(): ExtUserAchievement?
        fun isEmailVerify(): Boolean?
        /** 是否完成资料 **/
        fun isFullProfiles(): Boolean?
        /** 是否打开了不当言论 **/
        fun isOpenSensitived(): Boolean?
        /** 是否设置了邮箱密码 **/
        fun isSetEmailPassword(): Boolean?

        fun setUserBirthday(value: String)

        fun updateTalvalioId(value: String)
        fun updateLocationIds(value: List<String>)
        fun setOpenParticipateds(value: Boolean)
        fun updateAvatar(value: String?)
        fun updateAnoAvatar(value: String?)
        fun updateSign(value: String?)
        fun updateCover(value: UserInfoCover?)
        fun updateNickname(value: String?)
        fun updateAnoNickname(value: String?)
        fun updateAchievement(achievement: ExtUserAchievement?)
        fun setOpenSensitiveds(value: Boolean)
    }
}

/*
 * Adapts the inherited UserBean fields to the UserService.UserInfo interface, turning nulls into
 * defaults such as empty strings, 0, false or "en". The companion converts between JSON and this
 * type with Gson and returns null when input is absent or Gson throws. Anonymous name and avatar
 * are kept both in top-level fields and in the nested userAnonymousDTO, so getters fall back from
 * one to the other and the update methods write both.
 */
package com.lannonex.base.user.model

import com.google.gson.Gson
import com.lannonex.base.user.UserAnonymous
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserInfoCover
import com.lannonex.base.user.UserService

class UserInfoBean : UserBean(), UserService.UserInfo {
    companion object {

        /**
         * A null json string and any exception from Gson both yield null; otherwise the result is
         * always a UserInfoBean.
         */
        fun formatJson(gson: Gson, json: String?): UserService.UserInfo? {
            return json?.let {
                try {
                    val data = gson.fromJson(it, UserInfoBean::class.java)
                    data
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * A null info or a Gson exception gives null rather than throwing.
         */
        fun toJson(gson: Gson, info: UserService.UserInfo?): String? {
            return info?.let {
                try {
                    val data = gson.toJson(it)
                    data
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    override fun getAnoAvatar(): String? {
        // A blank own value falls back to the anonymous object. For example, headImgUrl "" with a
        // DTO value "a.png" returns "a.png"; with no DTO it returns null.
        val data = headImgUrl.takeUnless { it.isNullOrBlank() }
            ?: userAnonymousDTO?.headImgUrl
        return data
    }

    override fun getAnoName(): String? {
        val data = displayName.takeUnless { it.isNullOrBlank() }
            ?: userAnonymousDTO?.displayName
        return data
    }

    override fun getAvatar(): String? {
        return headImgFileUrl
    }

    override fun getCover(): UserInfoCover? {
        return userCenterBgImage
    }

    override fun getCreateTime(): Long? {
        // A missing createdTime is reported as 0, so this never returns null despite its nullable
        // type.
        return createdTime ?: 0L
    }

    override fun getGetAchievement(): ExtUserAchievement? {
        return achievement
    }

    override fun getIds(): String {
        return id.orEmpty()
    }

    override fun getLangKeys(): String {
        return langKey ?: "en"
    }

    override fun getName(): String? {
        return nickname
    }

    override fun getNickName(): String? {
        return nickname.orEmpty()
    }

    override fun getSign(): String? {
        return signature
    }

    override fun getSocialProviderType(): String {
        return socialProvider.orEmpty()
    }

    override fun getUserBirthday(): String? {
        return birthday.orEmpty()
    }

    override fun getUserEmail(): String {
        return email.orEmpty()
    }

    override fun getUserId(): String {
        return login.orEmpty()
    }

    override fun isEmailVerify(): Boolean {
        return verifyEmail ?: false
    }

    override fun isFullProfiles(): Boolean? {
        // The flag is stored as a string, and only "true" or "1" count as true, so "TRUE" gives
        // false.
        return isFullProfile == "true" || isFullProfile == "1"
    }

    override fun isOpenParticipated(): Boolean {
        return openParticipated ?: false
    }

    override fun isOpenSensitived(): Boolean {
        return openSensitived ?: false
    }

    override fun isSetEmailPassword(): Boolean {
        // This is true only when email is non-empty, verifyEmail is exactly true and
        // lastModifiedPassword is non-empty. A null verifyEmail counts as unverified.
        return (email.isNullOrEmpty() || verifyEmail != true || lastModifiedPassword.isNullOrEmpty()).not()
    }

    override fun setOpenParticipateds(isOpenParticipated: Boolean) {
        this.openParticipated = isOpenParticipated
    }

    override fun setOpenSensitiveds(isOpenSensitived: Boolean) {
        this.openSensitived = isOpenSensitived
    }

    override fun setUserBirthday(str: String) {
        this.birthday = str
    }

    override fun updateAchievement(achievement: ExtUserAchievement?) {
        this.achievement = achievement
    }

    override fun updateAnoAvatar(anoAvatar: String?) {
        headImgUrl = anoAvatar
        // Copying keeps the DTO's other fields. With no DTO, a new one is made holding only the
        // avatar.
        userAnonymousDTO = userAnonymousDTO?.copy(headImgUrl = anoAvatar) ?: UserAnonymous(headImgUrl = anoAvatar)
    }

    override fun updateAnoNickname(anoNickname: String?) {
        displayName = anoNickname
        // This mirrors updateAnoAvatar, so getAnoName sees the new name whichever source it reads.
        userAnonymousDTO = userAnonymousDTO?.copy(displayName = anoNickname)
            ?: UserAnonymous(displayName = anoNickname)
    }

    override fun updateAvatar(avatar: String?) {
        headImgFileUrl = avatar
    }

    override fun updateCover(cover: UserInfoCover?) {
        userCenterBgImage = cover
    }

    override fun updateLocationIds(locationIds: List<String>) {
        this.locationIds = locationIds
    }

    override fun updateNickname(nickname: String?) {
        this.nickname = nickname
    }

    override fun updateSign(sign: String?) {
        this.signature = sign
    }

    override fun updateTalvalioId(talvalioId: String) {
        this.talvalioId = talvalioId
    }
}

/*
 * Gives app code one static entry point to the signed-in user's state, read through a single
 * lazily created UserServiceImpl. That state covers the profile, the login provider, cycle and
 * body data held in a CheckBean, and auth tokens. Cycle and period lengths combine the CheckBean,
 * feature flags from UserLocalCache and values kept in MMKV, with defaults of 28 and 5 days.
 * Logout clears push tokens and the theme, drops any temporary token, updates the service's login
 * flag and then posts an event for the main screen. Lookups of other users go through a provider
 * taken from the Hilt entry point when the object is first loaded.
 */
package com.lannonex.base.user

import com.lannonex.base.data.event.MainActivityEvent
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.os.Build
import com.example.lib_utils.AppUtils
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.lannonex.base.data.bean.NoticeSettingBean
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.user.model.ExtUserAchievement
import com.lannonex.base.user.model.LoginBean
import com.lannonex.base.user.model.OtherUserInfoResp
import com.lannonex.base.user.support.UserServiceImpl
import com.lannonex.core.utils.CoroutineUtils
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.date.DateUtils

object UserHelper {

    fun isLoggedIn(): Boolean {
        return getService().isLoggedIn()
    }

    /**
     * True only when the stored profile has both a non-blank anonymous avatar and a non-blank
     * anonymous name. With no profile, both checks see null and the result is false.
     */
    fun isAnonymous(): Boolean {
        val userInfo = getUserService().getUserInfo()
        return !userInfo?.anoAvatar.isNullOrBlank() && !userInfo?.anoName.isNullOrBlank()
    }

    fun isSnapchatLogin(): Boolean {
        return getService().getUserInfo()?.socialProviderType == "Snapchat"
    }

    fun isFacebookLogin(): Boolean {
        return getService().getUserInfo()?.socialProviderType == "Facebook"
    }

    fun isGoogleLogin(): Boolean {
        return getService().getUserInfo()?.socialProviderType == "Google"
    }

    fun isEmailLogin(): Boolean {
        return getService().getUserInfo()?.socialProviderType == "Email"
    }

    /**
     * Unlike the isXxxLogin checks, returns null rather than false when there is no profile or no
     * provider type.
     */
    fun isEmailAccount(): Boolean? {
        return getService().getUserInfo()?.socialProviderType?.equals("Email")
    }

    fun isOpenParticipated(): Boolean {
        return getService().getUserInfo()?.isOpenParticipated == true
    }

    fun isOpenSensitive(): Boolean {
        return getService().getUserInfo()?.isOpenSensitived == true
    }

    /**
     * Parses the text from getAgeString and is null when no birthday is stored, so callers get
     * three outcomes. An age of 13 gives true and 12 gives false.
     */
    fun isAdult(): Boolean? {
        return getAgeString()?.let {
            it.toInt() >= 13
        }
    }

    fun isBodyDataEmpty(): Boolean {
        return !height.isNullOrEmpty() && !preWeight.isNullOrEmpty()
    }

    /**
     * Edits the stored CheckBean and writes it back through setCheckBean. When no CheckBean is
     * stored, nothing happens.
     */
    fun updateHeightAndWeight(height: String, preWeight: String) {
        getService().getCheckBean()?.apply {
            this.height = height
            this.preWeight = preWeight
            getService().setCheckBean(this)
        }
    }

    val height: String?
        get() = getService().getCheckBean()?.height

    val preWeight: String?
        get() = getService().getCheckBean()?.preWeight

    fun saveCheckBean(checkBean: CheckBean) {
        getService().setCheckBean(checkBean)
    }

    fun isLastStartDateEmpty(): Boolean {
        return getService().getCheckBean()?.lastStartDate.isNullOrEmpty()
    }

    fun isPeriodLengthEmpty(): Boolean {
        return getService().getCheckBean()?.periodLength.isNullOrEmpty()
    }

    fun isCycleLengthEmpty(): Boolean {
        return getService().getCheckBean()?.cycleLength.isNullOrEmpty()
    }

    /**
     * Synchronized on UserHelper, so it cannot interleave with logout.
     */
    @Synchronized
    fun saveLogin(loginBean: LoginBean) {
        getService().setLoginBean(loginBean)
    }

    /**
     * Does nothing unless isLoggedIn is true, so a repeated call after the flag turns false posts
     * no second event. isAutoLogin goes to setLoggedIn, and only an exact true asks the main
     * screen to open the login-account page.
     */
    @Synchronized
    fun logout(isAutoLogin: Boolean? = null) {
        if (isLoggedIn()) {
            clearSession()
            // Cleared so that getAuthToken falls back to the service token instead of returning
            // the previous session's temporary one.
            temporaryToken = null
            getService().setLoggedIn(isAutoLogin)
            // MainActivity clears the local data and restarts at the login page.
            EventBus.getDefault().post(MainActivityEvent().apply {
                type = "LOGIN_OUT"
                isStartLoginAccountFragment = isAutoLogin == true
            })
        }
    }

    /**
     * Deletes the Firebase push token and, on Huawei devices, the HMS token, then resets the
     * theme. logout calls this before changing the login flag.
     */
    fun clearSession() {
        FirebaseMessaging.getInstance().deleteToken()
        deleteHuaweiToken()
        ThemeHelper.resetTheme()
    }

    /**
     * Counts whole days from the profile's createTime, in epoch milliseconds, to now. Both dates
     * are formatted as date-time strings before getDifferenceDays compares them. Returns null when
     * the profile or createTime is missing or toDate cannot convert it.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDaysSinceCreated(): Long? {
        val createTimeInMillis = getUserService().getUserInfo()?.createTime ?: return null
        val createTime = DateUtils.toDate(createTimeInMillis.toLong()) ?: return null

        return DateUtils.getDifferenceDays(DateUtils.formatYmdHms(createTime), DateUtils.formatYmdHms(Date()))
    }

    /**
     * Every accessor here goes through this call. The lazy value builds one UserServiceImpl on
     * first use and returns it afterwards.
     */
    fun getService(): UserService {
        return serviceLazy.value
    }

    fun getFeatureFlags() = UserLocalCache

    /**
     * @return The user's login key, or null if not available
     */
    fun getUserUniqueId(): String? {
        return getService().getLoginKey()
    }

    /**
     * @return The display name priority: userId first, then login, or empty string
     */
    fun getDisplayName(): String {
        // An empty userId counts as missing, so a profile with userId "" falls back to the
        // CheckBean login.
        return getService().getUserInfo()?.userId?.takeIf { it.isNotEmpty() }
            ?: getService().getCheckBean()?.login
            ?: ""
    }

    /**
     * @return The user's email address or null if not available
     */
    fun getUserEmail(): String? {
        return getService().getUserInfo()?.userEmail
    }

    /** [getUserEmail] as a property, the way several callers read it. */
    @get:JvmName("userEmailProperty")
    val userEmail: String?
        get() = getUserEmail()

    /**
     * @return The social provider type or an empty string if not available
     */
    fun getSocialProviderType(): String {
        return getService().getUserInfo()?.socialProviderType ?: ""
    }

    /**
     * @return The user's birthday or null if not available
     */
    fun getUserBirthday(): String? {
        return getService().getUserInfo()?.userBirthday
    }

    fun getAchievement(): ExtUserAchievement? {
        return getService().getUserInfo()?.getAchievement
    }

    fun getShowType(): Int {
        return getService().getCheckBean()?.showType ?: 0
    }

    /**
     * The birthday is parsed by DateUtils, and the age is cut to a whole number before it becomes
     * text. Returns null when the birthday is null or empty.
     */
    fun getAgeString(): String? {
        return if (!getService().getUserInfo()?.userBirthday.isNullOrEmpty()) {
            DateUtils.getAge(DateUtils.parseDate(getService().getUserInfo()?.userBirthday!!))?.toInt()?.toString()
        } else {
            null
        }
    }

    fun setUserBirthday(string: String) {
        getService().getUserInfo()?.userBirthday = string
    }

    /**
     * Joins token type and token with a space, so a session id "Bearer" with token "abc" gives
     * "Bearer abc". With no session id the type defaults to "bearer"; with no token the result is
     * null.
     */
    fun getAuthorization(): String? {
        val tokenType = getTokenType() ?: "bearer"
        val token = getAuthToken() ?: return null
        return "$tokenType $token"
    }

    /**
     * Resolved once, when UserHelper is first loaded, from the application's Hilt entry point. It
     * is a var and can be replaced; while it is null, both lookups below return null.
     */
    var otherUserInfoApi: OtherUserInfoProvider? = EntryPointAccessors.fromApplication(
        AppUtils.getApp(),
        UserEntryPoint::class.java
    ).getUserService()

    /**
     * A null or empty id returns null without asking the provider.
     */
    fun getOtherUserInfo(userId: String?): OtherUserInfoResp? {
        if (userId.isNullOrEmpty()){
            return null
        }
        return otherUserInfoApi?.getOtherUserInfo(userId)
    }

    fun getCachedOtherUserInfo(userId: String?): OtherUserInfoResp? {
        if (userId.isNullOrEmpty()){
            return null
        }
        // The cache lookup takes a list, so the single id is wrapped and its entry is read from
        // the returned map. An uncached id gives null.
        return otherUserInfoApi?.getCachedUserInfos(listOf(userId))?.get(userId)
    }

    fun getUserService(): UserService {
        return getService()
    }

    /** [getUserService] as a property, the way several callers read it. */
    @get:JvmName("userServiceProperty")
    val userService: UserService
        get() = getService()

    /** [getShowType], [getDisplayName] and [getFeatureFlags] as properties, the way several callers read them. */
    @get:JvmName("showTypeProperty")
    val showType: Int
        get() = getShowType()

    @get:JvmName("displayNameProperty")
    val displayName: String
        get() = getDisplayName()

    @get:JvmName("featureFlagsProperty")
    val featureFlags: UserLocalCache
        get() = getFeatureFlags()

    /**
     * Delegates to the service's own logout. Unlike logout here, it posts no event and deletes no
     * push tokens.
     */
    fun clearUserCache() {
        getService().logout()
    }

    /**
     * Compares the id with the stored userId. A null id also matches when there is no profile or
     * no userId.
     */
    fun isCurrentUser(id: String?): Boolean {
        return id == getService().getUserInfo()?.userId
    }

    /**
     * Runs only when Build.BRAND is exactly "HUAWEI". The deletion runs in a coroutine, so the
     * caller does not wait for it.
     */
    fun deleteHuaweiToken() {
        if (Build.BRAND != "HUAWEI") {
            return
        }

        // Removes the HMS push token for this device
        CoroutineUtils.launchInScope {
            launch {
                val appId = "YOUR_HUAWEI_APP_ID"
                HmsInstanceId.getInstance(AppUtils.getApp()).deleteToken(appId, "HCM")
            }
        }
    }

    /**
     * While non-blank, overrides the service token in getAuthToken. It is held only in memory and
     * cleared by logout.
     */
    private var temporaryToken: String? = null

    fun setTemporaryToken(temporaryToken: String) {
        this.temporaryToken = temporaryToken
    }

    /**
     * A null setting removes the stored entry instead of writing one. If getMMKV returns null, the
     * save is skipped.
     */
    fun saveNoticeSetting(noticeSettingBean: NoticeSettingBean?) {
        if (noticeSettingBean == null) {
            MMKVStore.remove(StoreKeys.KEY_NOTICE_SETTING)
        } else {
            MMKVStore.getMMKV(null)?.encode(StoreKeys.KEY_NOTICE_SETTING, noticeSettingBean)
        }
    }

    fun getMessageConfig(): MessageConfig = MessageConfig

    fun getNoticeSetting(): NoticeSettingBean? {
        return MMKVStore.getMMKV(null)?.decodeParcelable(StoreKeys.KEY_NOTICE_SETTING, NoticeSettingBean::class.java)
    }

    /**
     * Caps the length at 14 days: 20 is stored as 14 and 7 as 7. Lower values, including zero, are
     * stored unchanged.
     */
    fun savePeriodLength(length: Int) {
        if (length > 14) {
            MMKVStore.putValue(StoreKeys.KEY_PERIOD_LENGTH, 14)
        } else {
            MMKVStore.putValue(StoreKeys.KEY_PERIOD_LENGTH, length)
        }
    }

    fun setOpenParticipated(b: Boolean) {
        getService().getUserInfo()?.setOpenParticipateds(b)
    }

    fun setOpenSensitive(b: Boolean) {
        getService().getUserInfo()?.setOpenSensitiveds(b)
    }

    fun isEmailPasswordSet(): Boolean {
        return getService().getUserInfo()?.isSetEmailPassword == true
    }

    fun isEmailVerified(): Boolean? {
        return getService().getUserInfo()?.isEmailVerify
    }

    fun updateUserInfo(userInfo: UserService.UserInfo) {
        getService().setUserInfo(userInfo)
    }

    // Performs no checks on the given user info.
    fun validateUserInfo(userInfo: UserService.UserInfo) {
    }

    fun getUserInfo(): UserService.UserInfo? {
        return getService().getUserInfo()
    }

    /** [getUserInfo] as a property, the way several callers read it. */
    @get:JvmName("userInfoProperty")
    val userInfo: UserService.UserInfo?
        get() = getUserInfo()

    /**
     * Fetches the profile from the user API again (bypassing the stored one); the fetched profile
     * is stored by the service. Failures are only logged.
     */
    fun refreshUserInfo() {
        getService().launch(CoroutineUtils.exceptionHandler) {
            // collect() with no body only drives the request flow to completion; the emitted
            // values are discarded here.
            getService().requestUserInfo(true)?.collect()
        }
    }

    /**
     * A non-blank temporary token wins. An empty or blank one falls through to the service token.
     */
    fun getAuthToken(): String? {
        return temporaryToken.takeIf { !it.isNullOrBlank() } ?: getService().getToken()
    }

    fun getTokenType(): String? {
        return getService().getSessionId()
    }

    fun saveInitialCycleLength(length: Int) {
        MMKVStore.putValue(StoreKeys.KEY_INITIAL_CYCLE_LENGTH, length)
    }

    /**
     * With auto cycle on, a stage of false uses the CheckBean's initial cycle length, while null
     * or true uses the predicted length. With auto cycle off, the CheckBean's cycle length is
     * parsed. Missing values fall back to 28.
     */
    fun getCycleLength(isMenstruationStage: Boolean? = null): Int {
        if (getFeatureFlags().isAutoCycleEnabled()) {
            return if (isMenstruationStage == false) {
                getService().getCheckBean()?.initialCycleLength ?: 28
            } else {
                getPredictedCycleLength()
            }
        }
        return getService().getCheckBean()?.cycleLength?.toInt() ?: 28
    }

    /**
     * A PRO prediction with a proPredictionCycleLength wins. Otherwise the MMKV value from
     * saveInitialCycleLength is read, defaulting to the CheckBean's initialCycleLength or 28.
     */
    fun getPredictedCycleLength(): Int {
        val checkBean = getUserService().getCheckBean()
        if (checkBean != null) {
            if (checkBean.predictionType == "PRO") {
                checkBean.proPredictionCycleLength?.let {
                    return it.toInt()
                }
            }
        }
        val storeKey = StoreKeys.KEY_INITIAL_CYCLE_LENGTH
        var initialCycleLength = getService().getCheckBean()?.initialCycleLength ?: 28
        return MMKVStore.getValue(storeKey, initialCycleLength)
    }

    /**
     * Mirrors getCycleLength. With intelligent period on, only a stage of null or true reads the
     * MMKV value. A stage of false and the flag-off path both read the CheckBean, defaulting to 5.
     */
    fun getPeriodLength(isMenstruationStage: Boolean? = null): Int {
        if (getFeatureFlags().isPeriodIntelligentEnabled()) {
            return if (isMenstruationStage == false) {
                getService().getCheckBean()?.periodLength?.toInt() ?: 5
            } else {
                getStoredPeriodLength()
            }
        } else {
            return getService().getCheckBean()?.periodLength?.toInt() ?: 5
        }
    }

    /**
     * Reads the length saved by savePeriodLength, falling back to the CheckBean period length or
     * 5.
     */
    fun getStoredPeriodLength(): Int {
        val storeKey = StoreKeys.KEY_PERIOD_LENGTH
        var initialCycleLength = getService().getCheckBean()?.periodLength?.toInt() ?: 5
        return MMKVStore.getValue(storeKey, initialCycleLength)
    }

    /**
     * lazy uses its default synchronized mode, so concurrent first calls still get one instance.
     */
    private val serviceLazy = lazy { UserServiceImpl() }

}

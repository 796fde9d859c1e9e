package com.lannonex.base.user.support

import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.UserService
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.user.model.LoginBean
import com.lannonex.base.user.model.UserInfoBean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The session of the signed-in user: the login token ([LoginBean]), the cycle settings the server
 * keeps for the user ([CheckBean]) and the profile ([UserService.UserInfo]).
 *
 * Each of the three is kept in memory and, as JSON, in MMKV, so a session survives a restart;
 * they are read back from MMKV on first use. Every change is published to the observe* flows.
 * A user counts as logged in while a token is stored together with the user's data (the check
 * info or the profile), which is what a successful login saves.
 */
class UserServiceImpl : UserService {

    companion object {
        const val KEY_LOGIN_BEAN = "key_user_service_login_bean"
        const val KEY_CHECK_BEAN = "key_user_service_check_bean"
        const val KEY_USER_INFO = "key_user_service_user_info"

        /** Why the last session ended: true when the user signed out, false/absent otherwise. */
        const val KEY_LAST_LOGOUT_BY_USER = "key_user_service_last_logout_by_user"
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val gson = Gson()

    private val lock = Any()

    @Volatile
    private var loaded = false

    private var loginBean: LoginBean? = null
    private var checkBean: CheckBean? = null
    private var userInfo: UserService.UserInfo? = null

    /**
     * Bumped on every change of the session, so the observe* flows re-read it; edits made in
     * place on the stored objects (then set again) reach the observers too.
     */
    private val changes = MutableStateFlow(0L)

    private fun publish() {
        synchronized(changes) {
            changes.value = changes.value + 1
        }
    }

    /** Reads the stored session once; later reads are served from memory. */
    private fun ensureLoaded() {
        if (loaded) return
        synchronized(lock) {
            if (loaded) return
            loginBean = LoginBean.formatJson(gson, readJson(KEY_LOGIN_BEAN))
            checkBean = CheckBean.formatJson(gson, readJson(KEY_CHECK_BEAN))
            userInfo = UserInfoBean.formatJson(gson, readJson(KEY_USER_INFO))
            loaded = true
        }
    }

    private fun readJson(key: String): String? =
        MMKVStore.get(key, "").takeIf { it.isNotEmpty() }

    private fun writeJson(key: String, json: String?) {
        if (json.isNullOrEmpty()) {
            MMKVStore.remove(key)
        } else {
            MMKVStore.save(key, json)
        }
    }

    override fun getIds(): String {
        return getUserInfo()?.getIds().orEmpty()
    }

    /** The user's login (the id the server knows the user by); the check info's login before the profile is loaded. */
    override fun getUserId(): String? {
        return getUserInfo()?.getUserId()?.takeIf { it.isNotEmpty() }
            ?: getCheckBean()?.login?.takeIf { it.isNotEmpty() }
    }

    override fun getToken(): String? {
        return getLoginBean()?.access_token?.takeIf { it.isNotEmpty() }
    }

    /** The key the user's data is filed under: the user's login. */
    override fun getLoginKey(): String? {
        return getUserId()
    }

    /** The token type ("bearer") that goes in front of the token in the Authorization header. */
    override fun getSessionId(): String? {
        return getLoginBean()?.token_type?.takeIf { it.isNotEmpty() }
    }

    override fun getLoginBean(): LoginBean? {
        ensureLoaded()
        return loginBean
    }

    override fun getCheckBean(): CheckBean? {
        ensureLoaded()
        return checkBean
    }

    override fun getUserInfo(): UserService.UserInfo? {
        ensureLoaded()
        return userInfo
    }

    override fun isLoggedIn(): Boolean {
        ensureLoaded()
        return !getToken().isNullOrEmpty() && (checkBean != null || userInfo != null)
    }

    /**
     * [com.lannonex.base.user.UserHelper.logout] ends the session through here. The flag it
     * passes along (true when the user signed out) is kept as the reason; the session is closed
     * either way, and a new one starts only with the next [setLoginBean].
     */
    override fun setLoggedIn(isLoggedIn: Boolean?) {
        logout()
        MMKVStore.save(KEY_LAST_LOGOUT_BY_USER, isLoggedIn == true)
    }

    /** Drops the whole session: token, check info and profile, in memory and in MMKV. */
    override fun logout() {
        synchronized(lock) {
            loginBean = null
            checkBean = null
            userInfo = null
            MMKVStore.remove(KEY_LOGIN_BEAN)
            MMKVStore.remove(KEY_CHECK_BEAN)
            MMKVStore.remove(KEY_USER_INFO)
            loaded = true
        }
        publish()
    }

    override fun observeToken(): Flow<String> {
        ensureLoaded()
        return changes.map { getToken().orEmpty() }.distinctUntilChanged()
    }

    override fun observeUserId(): Flow<String> {
        ensureLoaded()
        return changes.map { getUserId().orEmpty() }.distinctUntilChanged()
    }

    override fun observeAvatar(): Flow<String> {
        ensureLoaded()
        return changes.map { getUserInfo()?.getAvatar().orEmpty() }.distinctUntilChanged()
    }

    override fun observeLoginState(): Flow<Boolean> {
        ensureLoaded()
        return changes.map { isLoggedIn() }.distinctUntilChanged()
    }

    override fun observeCheckBean(): Flow<CheckBean> {
        ensureLoaded()
        return changes.map { getCheckBean() }.filterNotNull()
    }

    override fun onUserInfoUpdated(listener: UserService.UserInfo.() -> Unit) {
        val info = getUserInfo() ?: return
        info.listener()
        setUserInfo(info)
    }

    /**
     * Without [force] the stored profile is served when there is one; otherwise (or with
     * [force], which also asks for the achievement decorations) it is fetched from the user API,
     * which stores it through [setUserInfo].
     */
    override suspend fun requestUserInfo(force: Boolean): Flow<UserService.UserInfo>? {
        val cached = getUserInfo()
        if (!force && cached != null) {
            return flowOf(cached)
        }
        return UserRepository.instance.requestUserInfo(
            shouldUpdateCache = true,
            isCanLoadCache = !force,
            requireAchievement = force
        )
    }

    /** Starts (or renews) the session with the token of a successful login. */
    override fun setLoginBean(bean: LoginBean) {
        ensureLoaded()
        synchronized(lock) {
            loginBean = bean
            writeJson(KEY_LOGIN_BEAN, LoginBean.toJson(gson, bean))
        }
        MMKVStore.remove(KEY_LAST_LOGOUT_BY_USER)
        publish()
    }

    override fun setCheckBean(bean: CheckBean) {
        ensureLoaded()
        synchronized(lock) {
            checkBean = bean
            writeJson(KEY_CHECK_BEAN, CheckBean.toJson(gson, bean))
        }
        publish()
    }

    override fun setUserInfo(bean: UserService.UserInfo) {
        ensureLoaded()
        synchronized(lock) {
            userInfo = bean
            writeJson(KEY_USER_INFO, UserInfoBean.toJson(gson, bean))
        }
        publish()
    }
}

/*
 * Runs Facebook login from a Fragment. Construction registers a callback with LoginManager, and
 * startLogin asks for the public_profile read permission. The host must forward activity results
 * through handleActivityResult so that callbackManager can dispatch them. A returned token is
 * checked, then a Graph "me" request fetches the profile, and its completion builds a LoginRequest
 * and reports success. Cancel, SDK error, empty token and Graph error each report a
 * ThirdPartyLoginException with its own code (100001, 0, 100002, 100003).
 */
package com.lannonex.base.help.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lannonex.base.R
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.core.net2.callback.ResultCallBack
import org.json.JSONObject

/**
 * 暂时只支持通过 Fragment 处理
 */
class FacebookLoginHandler(val activity: Fragment, listener: ResultCallBack<LoginRequest>) : BaseThirdPartyLogin(listener) {

    /**
     * The same manager is registered in init and fed in handleActivityResult; the registered
     * callback is reached only through it.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()

    private var profileTracker: ProfileTracker

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                handleAccessToken(result.accessToken)
            }

            override fun onCancel() {
                notifyFailure(ThirdPartyLoginException(getLoginWay(), activity.getString(R.string.base_login_cancel), 100_001))
                // Cancel reports the failure first and then clears the Facebook session.
                logOut()
            }

            override fun onError(error: FacebookException) {
                logOut()
                var errorStr = error.toString()
                // Falls back to the generic failure string when the error's text is empty.
                if (TextUtils.isEmpty(errorStr)) {
                    errorStr = activity.getString(R.string.base_login_failed)
                }
                notifyFailure(ThirdPartyLoginException(getLoginWay(), errorStr, 0))
            }
        })

        // Kept only so onCleared can stop it; its change callback does nothing.
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, newProfile: Profile?) {
                //會拿到當前登录用户信息返回。
            }
        }
    }

    /**
     * [accessToken]  獲取到的 token
     * [jsonObject]   jsonObject 包含了 用戶信息
     */
    private fun handleProfileResponse(accessToken: AccessToken, jsonObject: JSONObject?, response: GraphResponse?) {
        // onCompleted is invoked once the GraphRequest completes. In this callback, we need to check for errors and grab the data in response.
        if (null != response?.error) {
            // handle error
            notifyFailure(ThirdPartyLoginException(getLoginWay(), activity.getString(R.string.base_login_failed), 100_003))
        } else {
            // Name and picture are read from response.jsonObject, not from the jsonObject
            // parameter.
            val json = response?.jsonObject
            val data = json?.optJSONObject("picture")
            val pic = data?.optJSONObject("data")
            pic?.optString("url")
            // optString yields an empty string for a missing "name"; name is null only when the
            // response carried no JSON.
            val name = json?.optString("name")

            // openId and accessToken come from the SDK token, not from the Graph response.
            val loginRequest = LoginRequest("FACEBOOK",
                    openId = accessToken.userId,
                    accessToken = accessToken.token,
                    name = name)
            notifySuccess(loginRequest)
        }
    }

    override fun getLoginWay(): LoginWayConfig {
        return LoginWayConfig.FACEBOOK
    }

    override fun startLogin() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /** 處理登入返回 */
    fun handleAccessToken(accessToken: AccessToken) {
        // Both token and userId must be non-empty, otherwise the flow fails with 100002.
        val isLogin = accessToken.token.isNotEmpty() && accessToken.userId.isNotEmpty()
        if (isLogin) {
            val parameters = Bundle()
            // Asks Graph for id, name and the large picture.
            parameters.putString("fields", "id,name,picture.type(large)")

            val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                handleProfileResponse(accessToken, jsonObject, response)
            }
            request.parameters = parameters
            // Runs off the caller's thread; the result reaches handleProfileResponse through the
            // lambda above.
            request.executeAsync()
        } else {
            notifyFailure(ThirdPartyLoginException(getLoginWay(), activity.getString(R.string.base_login_failed), 100_002))
        }
    }

    /** 登出操作 */
    fun logOut() {
        LoginManager.getInstance().logOut()
    }

    override fun onCleared() {
        super.onCleared()
        // Ends profile tracking when the owner clears this handler.
        profileTracker.stopTracking()
    }

}

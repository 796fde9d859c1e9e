/*
 * Drives the email login screens by running repository calls through launch and publishing each
 * outcome on one of several single-event LiveData fields. handleEmailPassword and
 * checkSavePassword both rewrite the caller's request in place before sending it. They set form
 * from whether the main-activity route can be opened, and replace every non-null password field
 * with its EncryptUtils.encrypt value. The result of checkSavePassword goes through
 * HandleEmailPasswordCallback. When both new password fields were sent, that callback chains
 * upUserData, so checkSavePasswordLiveData reports the user-info refresh rather than the save
 * itself.
 */
package com.lannonex.talvalio.ui.login

import android.content.Context
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.CheckSendEmailBean
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.data.request.HandleEmailPasswordRequest
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.support.navigation.canOpen
import com.lannonex.base.user.UserRepository
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.EncryptUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmailLoginViewModel @Inject constructor(
    private val baseRepository: BaseRepository,
    private val userRepository: UserRepository,
) : AnalyzingViewModel() {

    /**
     * Each LiveData is created lazily on first access and is passed to launch as the receiver of
     * its call's result.
     */
    val checkSendEmailLiveData by lazy {
        SingleEventLiveData<CheckSendEmailBean>()
    }

    val handleEmailPasswordLiveData by lazy {
        SingleEventLiveData<Any>()
    }

    /**
     * A new instance is made per checkSavePassword call, so onSuccess can inspect exactly the
     * request that was sent.
     */
    private class HandleEmailPasswordCallback(
        private val request: HandleEmailPasswordRequest,
        private val model: EmailLoginViewModel,
    ) : ResultCallBack<Any> {
        override fun onFailure(throwable: Throwable) {
            // Failures of the save call and successes both land on checkSavePasswordLiveData, so
            // one observer sees either outcome.
            model.checkSavePasswordLiveData.onFailure(throwable)
        }

        // With both passwords set, the user data is refreshed first; that result also goes to checkSavePasswordLiveData.
        override fun onSuccess(result: Any) {
            // Example: password set and confirmPassword null means the save result is posted
            // directly, with no user refresh.
            if (!request.password.isNullOrEmpty() && !request.confirmPassword.isNullOrEmpty()) {
                model.upUserData()
            } else {
                model.checkSavePasswordLiveData.onSuccess(result)
            }
        }
    }

    val checkSavePasswordLiveData by lazy {
        SingleEventLiveData<Any>()
    }

    val postLoginLiveData by lazy {
        SingleEventLiveData<Any>()
    }


    fun checkSendEmail(checkSendEmailRequest: CheckSendEmailRequest) {
        launch(
            checkSendEmailLiveData,
            this,
            block = {
                baseRepository.checkSendEmail(checkSendEmailRequest)
            })
    }

    fun handleEmailPassword(
        handleEmailPasswordRequest: HandleEmailPasswordRequest,
        context: Context,
    ) {
        // form is "IN" if the context can open "/base/activity/main", otherwise "OUT".
        handleEmailPasswordRequest.form = if (context.canOpen("/base/activity/main")) {
            "IN"
        } else {
            "OUT"
        }

        // Only non-null fields are encrypted; null fields are sent as null.
        handleEmailPasswordRequest.password?.let {
            handleEmailPasswordRequest.password = EncryptUtils.encrypt(it)
        }

        handleEmailPasswordRequest.originalPassword?.let {
            handleEmailPasswordRequest.originalPassword = EncryptUtils.encrypt(it)
        }

        handleEmailPasswordRequest.confirmPassword?.let {
            handleEmailPasswordRequest.confirmPassword = EncryptUtils.encrypt(it)
        }

        // Unlike checkSavePassword, the result goes straight to handleEmailPasswordLiveData with
        // no follow-up call.
        launch(
            handleEmailPasswordLiveData,
            this,
            block = {
                baseRepository.handleEmailPassword(handleEmailPasswordRequest)
            })
    }

    fun checkSavePassword(
        handleEmailPasswordRequest: HandleEmailPasswordRequest,
        context: Context,
    ) {
        // This is the same in-place encryption as in handleEmailPassword, so a request must not
        // be reused across calls.
        handleEmailPasswordRequest.password?.let {
            handleEmailPasswordRequest.password = EncryptUtils.encrypt(it)
        }

        handleEmailPasswordRequest.confirmPassword?.let {
            handleEmailPasswordRequest.confirmPassword = EncryptUtils.encrypt(it)
        }

        handleEmailPasswordRequest.originalPassword?.let {
            handleEmailPasswordRequest.originalPassword = EncryptUtils.encrypt(it)
        }

        handleEmailPasswordRequest.form = if (context.canOpen("/base/activity/main")) {
            "IN"
        } else {
            "OUT"
        }

        launch(
            HandleEmailPasswordCallback(
                handleEmailPasswordRequest,
                this@EmailLoginViewModel,
            ),
            this,
            block = {
                baseRepository.checkSavePassword(handleEmailPasswordRequest)
            })
    }

   /**
    * Called by HandleEmailPasswordCallback; its outcome stands in on checkSavePasswordLiveData for
    * the whole save flow.
    */
   fun upUserData(){
        launch(checkSavePasswordLiveData, this,
            block = {
                userRepository.requestUserInfo()
            })
    }
}

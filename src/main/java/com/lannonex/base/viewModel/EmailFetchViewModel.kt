package com.lannonex.base.viewModel

import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.BindEmailResp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Fetches the email bound to this device/account and keeps it under "mmkv_key_bind_email", where
 * LoginViewModel, LoginDialog and the home view models read it.
 */
@HiltViewModel
class EmailFetchViewModel @Inject constructor(
    private val userRepository: UserRepository
) : AnalyzingViewModel() {

    private val bindEmailData: SingleEventLiveData<BindEmailResp> by lazy {
        SingleEventLiveData()
    }

    fun bindEmailResult(): SingleEventLiveData<BindEmailResp> = bindEmailData

    /** Asks the server for the bound email, stores it, and posts it to [bindEmailResult]. */
    fun fetchBindEmail() {
        launch(bindEmailData) {
            userRepository.getEmailByLoginId().onEach {
                MMKVStore.save(KEY_BIND_EMAIL, Gson().toJson(it))
            }
        }
    }

    fun fetchEmail() = fetchBindEmail()

    /** Fetches again after a login; the answer always replaces the stored one. */
    @Suppress("UNUSED_PARAMETER")
    fun refreshBindEmail(force: Boolean) = fetchBindEmail()

    companion object {
        private const val KEY_BIND_EMAIL = "mmkv_key_bind_email"
    }
}

/*
 * Loads the ID config, tracks the current ID against the user's input, and submits a new ID
 * through the repository. Loading is shown when either repository flow starts, and failures feed
 * one shared error stream that drives a timed tip. A successful submit updates the stored user
 * info and local ID, then emits true on submitted.
 */
package com.talvalio.setting.ui.user.edit

import com.lannonex.base.user.UserBean
import androidx.lifecycle.viewModelScope
import com.lannonex.base.interfaces.dismissLoadingInMain
import com.lannonex.base.interfaces.showLoadingInMain
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.core.model.SuperResult
import com.talvalio.setting.data.SettingRepository
import com.talvalio.setting.data.edit.TalvalioIdConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileEditTalvalioIdViewModel @Inject constructor(
    private val settingRepository: SettingRepository
) : AnalyzingViewModel() {
    /**
     * Sharing starts eagerly with a default config; any non-Success result becomes null, and
     * repeated equal values are dropped.
     */
    val configFlow: StateFlow<TalvalioIdConfig?> =
        settingRepository.talvalioIdConfig().onStart {
            showLoadingInMain()
        }.catch {
            dismissLoadingInMain()
        }.map {
            (it as? SuperResult.Success)?.data
        }.distinctUntilChanged().stateIn(
            viewModelScope, SharingStarted.Eagerly, TalvalioIdConfig()
        )

    val talvalioId = MutableStateFlow(
        (UserHelper.getUserInfo() as? UserBean)?.talvalioId ?: ""
    )
    val input = MutableStateFlow("")
    /**
     * Ready only when the input is non-blank and differs from the current ID. For example, with ID
     * "abc", input "abc" gives false and "abd" gives true. The untrimmed input is compared here,
     * while submit trims it.
     */
    val submitReady = input.map {
        it.isNotBlank() && it != talvalioId.value
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val errors = MutableSharedFlow<Throwable>()

    /** 顯示錯誤訊息，四秒後清空。 */
    val errorTip = errors.transformLatest {
        emitAll(
            flow {
                emit(it.message?.takeIf { message -> message.isNotBlank() } ?: "")
                delay(4000)
                emit("")
            }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val submitted = MutableSharedFlow<Boolean>()

    fun clearInput() {
        this.input.value = ""
    }

    fun submit() {
        // Trimmed once, so the request, the user info and the local ID all get the same value.
        val input = this.input.value.trim()
        val submitter = settingRepository.updateTalvalioId(input).onStart {
            showLoadingInMain()
        }.catch {
            dismissLoadingInMain()
            errors.emit(it)
        }
        viewModelScope.launch {
            submitter.collectLatest {
                when (it) {
                    is SuperResult.Failure -> {
                        // Failure results reach the tip through the same stream as thrown
                        // exceptions.
                        errors.emit(it.throwable)
                    }

                    is SuperResult.Success -> {
                        UserHelper.getUserService().onUserInfoUpdated {
                            updateTalvalioId(input)
                        }
                        talvalioId.value = input
                        submitted.emit(true)
                    }
                }
            }
        }
    }
}

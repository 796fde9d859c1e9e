/*
 * Runs the email-binding request and exposes its result through bindEmailData, which
 * EmailBindFragment observes.
 */
package com.talvalio.setting.ui.email

import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.model.SuperLiveData
import com.talvalio.setting.data.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmailBindViewModel @Inject constructor(
    private val menstrualRepository: SettingRepository) : AnalyzingViewModel() {

    val bindEmailData: SuperLiveData<Any> by lazy { SuperLiveData() }

    fun bindEmail(emailStr: String?) {

        // Null or empty input starts no request, so observers get no callback.
        if (emailStr.isNullOrEmpty()) {
            return
        }
        launch(bindEmailData, this) {
            menstrualRepository.bindEmail(emailStr)
        }
    }
}

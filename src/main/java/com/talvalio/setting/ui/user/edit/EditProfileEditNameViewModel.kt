/*
 * Supports the nickname edit screen. nameData starts from the stored user name and is changed by
 * the view, and submitName sends a trimmed, changed name to the repository, with
 * updateNameLiveData carrying the result.
 */
package com.talvalio.setting.ui.user.edit

import androidx.lifecycle.MutableLiveData
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserHelper
import com.talvalio.setting.data.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditProfileEditNameViewModel @Inject constructor(
    private val repository: SettingRepository
) : AnalyzingViewModel() {

    val updateNameLiveData by lazy {
        SuperLiveData<UserBean>()
    }

    private val originalName = UserHelper.getUserInfo()?.name ?: ""
    val nameData = MutableLiveData(originalName)

    fun clearName() {
        // postValue applies asynchronously, so reading nameData right after this call may still
        // return the old name.
        nameData.postValue("")
    }

    /**
     * Returns false without a request when the trimmed name is blank or equals the original. For
     * example, " Bob " with original "Bob" is skipped.
     */
    fun submitName(): Boolean {
        val name = nameData.value?.trim()
        if (name.isNullOrBlank() || originalName == name) {
            return false
        }

        launch(updateNameLiveData, this) {
            repository.updateProfile(mutableMapOf("nickname" to name))
        }
        return true
    }
}

/*
 * Hilt-injected view model that exposes the setting and base repositories as public properties and
 * holds a string event LiveData for language updates.
 */
package com.talvalio.setting.ui

import com.lannonex.base.data.BaseRepository
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.talvalio.setting.data.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(
    val settingRepository: SettingRepository,
    val  baseRepository: BaseRepository,
) : AnalyzingViewModel() {
    /**
     * Built on first access, and every later access returns that same instance.
     */
    val updateLanguageLiveData by lazy {
        SingleEventLiveData<String>()
    }
}

/*
 * Loads the remote wallpaper list through ThemeRepository and publishes either the list or the
 * error on wallpapers for the UI to observe.
 */
package com.talvalio.setting.ui.theme

import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.setting.ui.theme.model.Wallpaper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val themeRepository: ThemeRepository
) : AnalyzingViewModel() {

    internal val wallpapers = SuperLiveData<List<Wallpaper>>()

    fun loadWallpapers() {
        // The callback forwards both outcomes into wallpapers, so any observer sees failures as
        // well as results.
        launch(object : ResultCallBack<List<Wallpaper>> {
            override fun onSuccess(result: List<Wallpaper>) {
                wallpapers.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                wallpapers.onFailure(throwable)
            }
        }) {
            themeRepository.loadWallpapers()
        }
    }
}

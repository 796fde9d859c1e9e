/*
 * Exposes the remote theme list call as a Flow through the inherited flowApi helper, for
 * ThemeViewModel to run.
 */
package com.talvalio.setting.ui.theme

import com.lannonex.base.mvvm.ApiRepository
import com.talvalio.setting.ui.theme.model.Wallpaper
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ThemeRepository @Inject constructor(private val themeApis: ThemeApis) : ApiRepository() {

    fun loadWallpapers(): Flow<List<Wallpaper>> = flowApi { themeApis.fetchThemes() }
}

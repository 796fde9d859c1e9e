/*
 * Declares the Retrofit GET endpoint that returns the remote wallpaper list wrapped in
 * BaseResponse.
 */
package com.talvalio.setting.ui.theme

import com.lannonex.core.net2.model.BaseResponse
import com.talvalio.setting.ui.theme.model.Wallpaper
import retrofit2.http.GET

/**
 * 远端主题服务
 */
interface ThemeApis {
    @GET("services/support/api/theme/list")
    suspend fun fetchThemes(): BaseResponse<List<Wallpaper>>
}

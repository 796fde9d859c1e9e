/*
 * Enumerates the selectable themes, each with a background drawable resource and an optional
 * brightness flag; @SerializedName maps each constant to a lowercase name for Gson.
 */
package com.lannonex.base.data

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.lannonex.base.R

/**
 * 支持的主题
 */
enum class AppTheme(
    @DrawableRes val bgRes: Int,
    val isBright: Boolean? = null
){
    @SerializedName("default") Default(0),
    @SerializedName("christmas") Christmas(R.drawable.base_theme_christmas, true),
    @SerializedName("winter") Winter(R.drawable.base_theme_winter, true);
}

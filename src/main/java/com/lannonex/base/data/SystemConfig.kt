/*
 * Groups app-wide settings read through Gson: theme, push, ad switches, web config, support
 * contact and chat flags.
 */
package com.lannonex.base.data

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.bean.WebLocalConfigBean

/**
 * Each field has a default, so absent keys leave null or an empty avatar list.
 */
data class SystemConfig(
    @SerializedName("themeStyle")
    val themeStyle: ThemeStyle? = null,
    val pushBitConfig: PushBitConfig? = null,
    val splashAdConfig: CommonShopConfig? = null,
    val themeUnlockAdSwitch: CommonShopConfig? = null,
    val webLocalConfig : WebLocalConfigBean? = null,
    val customerServiceWhatsAppNumber: String? = null,
    val guideRatingSwitch: Boolean? = null,
    val isCloseChat: Boolean? = null,
    val defaultGroupAvatarList: List<String> = ArrayList()
)

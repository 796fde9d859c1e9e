/*
 * Ad placement settings held as Parcelable data classes, so a whole config can travel between
 * Android components in a Bundle.
 */
package com.lannonex.base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each section may be null, so callers must check it before reading; the home and insight banners
 * share the HomeBannerAdvConfig type.
 */
@Parcelize
data class AdvConfigBean(
    val forYouAdvConfig: ForYouAdvConfigBean?,
    val momentListAdvConfig: MomentListAdvConfig?,
    val homeBannerAdvConfig: HomeBannerAdvConfig?,
    /**
     * Insights 里的 banner 广告配置
     */
    val insightBannerAdvConfig: HomeBannerAdvConfig?,
    @Deprecated("use for cached, but deprecated")
    var maxNumber: Int?,
    var source: String?,

    ) : Parcelable {

    /**
     * Every field is nullable, so a missing isShow reads as null rather than false.
     */
    @Parcelize
    data class MomentListAdvConfig(
        var isShow: Boolean?,
        var isShowDetail: Boolean?,
        var unitId: String?,
        @Deprecated("like 3, 10, 10, replace by anchorList")
        var segmentList: ArrayList<Int>?,
        var anchorList: ArrayList<Int>?,
    ) : Parcelable

    /**
     * Unlike HomeBannerAdvConfig, isShow has no default here, so callers must pass it, null
     * included.
     */
    @Parcelize
    data class ForYouAdvConfigBean(
        val isShow: Boolean?,
        val unitId: String?,
    ) : Parcelable

    /**
     * 首页广告config
     */
    @Parcelize
    data class HomeBannerAdvConfig(
        val isShow: Boolean = false,
    ) : Parcelable

}

/*
 * Turns region data into display values: a path list into one label, a RegionStatus into a
 * LocationUIStatus.
 */
@file:JvmName("LocationUiKt")

package com.talvalio.setting.ui.user.edit.city.ui

import android.content.Context
import com.talvalio.setting.R

/**
 * 格式化地区路径
 */
fun formatRegionPath(context: Context, locationPath: List<String>?): String {
    return when {
        // Null or empty input gives an empty string, one entry comes back as is, and for [A, B, C]
        // only A and B reach the format string.
        locationPath == null || locationPath.size < 2 -> locationPath?.firstOrNull().orEmpty()
        else -> context.getString(
            R.string.base_region_format,
            locationPath[0], locationPath[1]
        )
    }
}

fun RegionStatus?.toUiStatus(): LocationUIStatus? = when (this) {
    RegionStatus.Unavailable -> LocationUIStatus.LoadingLocation
    RegionStatus.Idle -> LocationUIStatus.GettingLocation
    is RegionStatus.Success -> LocationUIStatus.Success(this.regionPath)
    is RegionStatus.Busy -> LocationUIStatus.CantGetLocation
    null -> null
}

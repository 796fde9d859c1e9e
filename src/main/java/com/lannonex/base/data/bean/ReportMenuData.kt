/*
 * Report menu data whose causeTypes list is read by Gson from the "causeTypes" key.
 */
package com.lannonex.base.data.bean

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.Nullable

data class ReportMenuData(
    @SerializedName("causeTypes") @Nullable val causeTypes: List<ReportMenuItem>? = null, //举报原因列表
)

/*
 * One report reason: a cause type code and its display name, both mapped by Gson and nullable.
 */
package com.lannonex.base.data.bean

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.Nullable

data class ReportMenuItem(
    @SerializedName("complainCauseType") @Nullable val complainCauseType: String? = null, //举报原因类型
    @SerializedName("displayName") @Nullable val displayName: String? = null,//展示名称
)

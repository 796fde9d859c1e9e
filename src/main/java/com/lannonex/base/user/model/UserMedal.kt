package com.lannonex.base.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.bean.MaterialInfo
import kotlinx.parcelize.Parcelize

/**
 * 个人勋章
 * @property [isHas] 检查勋章
 * @property [condition] 勋章条件
 * @property [category2Name] 分类名称
 */
@Parcelize
data class UserMedal(
    @SerializedName("isHas")
    var isHas: Boolean? = false,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("category2Name")
    val category2Name: String?,
    override val id: String? = null,
    override val category2Id: String? = null,
    override val image: MaterialInfo? = null
) : BaseMedal, Parcelable

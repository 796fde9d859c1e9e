/*
 * Converts a stored promotion row into a PromotionBean, copying each column and parsing the JSON
 * material text into a MaterialInfo.
 */
@file:JvmName("PromotionDBKt")

package com.lannonex.base.data.promotion

import com.google.gson.Gson
import com.lannonex.base.data.bean.MaterialInfo
import com.lannonex.base.data.bean.PromotionBean

fun PromotionDB.toPromotionBean(): PromotionBean {
    return PromotionBean().apply {
        id = this@toPromotionBean.id
        channel = this@toPromotionBean.channel
        weight = this@toPromotionBean.weight
        showStartTime = this@toPromotionBean.showStartTime
        showEndTime = this@toPromotionBean.showEndTime
        type = this@toPromotionBean.type
        // Gson returns null for null text and throws on malformed JSON, so one bad stored value
        // fails the whole conversion.
        materialInfo = Gson().fromJson(this@toPromotionBean.materialInfo, MaterialInfo::class.java)
        materialDuration = this@toPromotionBean.materialDuration
        materialJump = this@toPromotionBean.materialJump
        materialUrl = this@toPromotionBean.materialUrl
        userPushCount = this@toPromotionBean.userPushCount
    }
}

@file:JvmName("PromotionBeanKt")

package com.lannonex.base.data.bean

import com.google.gson.Gson
import com.lannonex.base.data.promotion.PromotionDB

import org.jetbrains.annotations.NotNull

//转换为本地数据库对象
@NotNull
fun PromotionBean.toPromotionDB() = PromotionDB(
    id?:"",channel,weight,showStartTime,showEndTime,type,Gson().toJson(materialInfo),materialDuration,materialJump,materialUrl,
    userPushCount
)

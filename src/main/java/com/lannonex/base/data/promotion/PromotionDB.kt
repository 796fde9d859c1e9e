/*
 * Room row in tb_promotion holding one promotion keyed by id: its channel, weight, show window,
 * content type and serialized content, play duration, click behaviour and per-user push count.
 */
package com.lannonex.base.data.promotion

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * materialInfo is stored as a JSON string and parsed back by toPromotionBean; showStartTime and
 * showEndTime default to null, and the time query never matches a null bound.
 */
@Keep
@Entity(tableName = "tb_promotion")
data class PromotionDB(
    @PrimaryKey
    @NonNull
    val id: String,

    //频道
    @ColumnInfo(name = "channel")
    val channel: Int? = -1,

    //权重
    @ColumnInfo(name = "weight")
    val weight: Int? = 0,

    //开始播放时间
    @ColumnInfo(name = "show_start_time")
    val showStartTime: Long? = null,

    //结束播放时间
    @ColumnInfo(name = "show_end_time")
    val showEndTime: Long? = null,

    //内容类型
    @ColumnInfo(name = "type")
    val type: Int? = 0,

    //内容数据
    @ColumnInfo(name = "material_info")
    val materialInfo: String? = null,

    //持续播放时长
    @ColumnInfo(name = "material_duration")
    val materialDuration: Int? = 0,

    //点击内容后，是否跳转详情页面
    @ColumnInfo(name = "material_jump")
    val materialJump: Boolean = false,

    //点击网页内容后，跳转 url 地址
    @ColumnInfo(name = "material_url")
    val materialUrl: String? = null,

    //每个用户推送的次数
    @ColumnInfo(name = "user_push_count")
    val userPushCount: Int? = 0
)

/*
 * Holds one promotion entry with its channel, weight, display window, material and push count. The
 * extension toPromotionDB copies these fields into a PromotionDB row and serializes materialInfo
 * to JSON with Gson.
 */
package com.lannonex.base.data.bean

import org.jetbrains.annotations.Nullable

class PromotionBean {
    //推荐账户 id
    @Nullable
    var id: String? = null

    //渠道：0-启动页，1-社区
    @Nullable
    var channel: Int? = -1

    //权重
    @Nullable
    var weight: Int? = 0

    //素材展示开始时间
    @Nullable
    var showStartTime: Long? = null

    //素材展示结束时间
    @Nullable
    var showEndTime: Long? = null

    //推广类型
    @Nullable
    var type: Int? = 0

    //推荐账户信息
    @Nullable
    var materialInfo: MaterialInfo? = null

    //推广账户封面时间
    @Nullable
    var materialDuration: Int? = 0

    // 推荐账户封面是否可跳过
    var materialJump: Boolean = false

    //推广账户封面链接
    @Nullable
    var materialUrl: String? = null

    //推广账户的次数
    @Nullable
    var userPushCount: Int? = -1


    /**
     * These are the values for channel. A new bean starts with -1, which matches neither value.
     */
    companion object {
        //渠道-启动页
        const val CHANNEL_SPLASH = 0

        //渠道-社区
        const val CHANNEL_COMMUNITY = 1


    }
}

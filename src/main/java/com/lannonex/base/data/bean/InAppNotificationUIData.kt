/*
 * Defines what an in-app notification needs for display and click handling. The three functions
 * default to null, so implementers override only the ones they support.
 */
package com.lannonex.base.data.bean

interface InAppNotificationUIData {
    // 点击跳转地址
    val actionURL: String

    // 提示类型
    val bodyType: Int

    // 展示数据
    val displayContent: String

    // 图片地址
    val imageUrl: String

    // 子类型
    val subType: String

    // 具体的点位类型
    fun getPointPushType(): String? = null

    // 具体的点位推送ID
    fun getPointPushID(): String? = null

    // 点击事件，具体的参数和事件由上层实现完成
    fun clickAction() :((String) -> Unit)? = null

}

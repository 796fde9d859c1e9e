package app.stats.events

import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics

/**
 * 埋点事件统一管理
 */
object StatsEvents {

    // ==================== 勋章相关 ====================

    /**
     * 勋章点击统计
     * @param type 类型
     * @param medalId 勋章ID
     * @param enterSource 进入来源
     */
    fun logMedalClick(type: Int, medalId: String?, enterSource: String?) {
        // Null ids are sent as empty strings so every key is always present; type stays an Int
        // here, unlike action below.
        val params = mapOf(
            "source" to "201",
            "type" to type,
            "medal_id" to (medalId ?: ""),
            "enter_source" to (enterSource ?: "")
        )
        ChannelStatistics.logEventWithParams("medal_click", params)
    }

    /**
     * 勋章详情页操作统计
     * @param medalId 勋章ID
     * @param action 操作类型
     */
    fun logMedalDetailOperate(medalId: String?, action: Int) {
        val params = mapOf(
            "medal_id" to (medalId ?: ""),
            "action" to action.toString()
        )
        ChannelStatistics.logEventWithParams("medal_detail_page_operate", params)
    }

    // ==================== 用户信息相关 ====================

    /**
     * 个人信息卡点击统计
     * @param userId 用户ID
     * @param source 进入来源
     * @param action 行为
     * @param isFollow 是否关注
     * @param headId 上报的 head_id，为空时不上报
     * @param actId 上报的 act_id，为空时不上报
     */
    fun logPersonalInfoClick(
        userId: String,
        source: String,
        action: String,
        isFollow: String? = null,
        headId: String? = null,
        actId: String? = null
    ) {
        val bundle = mutableMapOf<String, Any?>()
        bundle["userIdBy"] = userId
        // Type is "1" when the card is the current user's own and "2" otherwise; is_follow is only
        // added for other users.
        bundle["type"] = if (UserHelper.isCurrentUser(userId)) "1" else "2"
        bundle["enter_source"] = source
        bundle["action"] = action
        if (!UserHelper.isCurrentUser(userId)) {
            bundle["is_follow"] = isFollow ?: ""
        }
        // head_id is dropped when null or blank, but act_id only when null, so an empty act_id is
        // still sent.
        if (!headId.isNullOrBlank()) {
            bundle["head_id"] = headId
        }
        if (actId != null) {
            bundle["act_id"] = actId
        }

        ChannelStatistics.reportEvent("personal_info_click", bundle)
    }
}

/*
 * Holds the community tab categories and the count of unread following updates, both nullable.
 */
package com.lannonex.base.data.bean

import com.lannonex.base.data.bean.community.WarmthCategory

class CommunityInfoBean {
    /**
     * tab页分类信息
     */
    var tabData: List<WarmthCategory>? = null

    /**
     * 关注动态未读数
     */
    var unreadFollowingNum: Long? = null
}

package com.lannonex.base.im.net

/**
 * 群成员角色
 */
object GroupMemberRole {
    /**
     * 群主
     */
    const val OWNER_ROLE = "OWNER"
    /**
     * 管理员
     */
    const val ADMIN_ROLE = "ADMIN"
    /**
     * 普通成员
     */
    const val MEMBER_ROLE = "MEMBER"
}

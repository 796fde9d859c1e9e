/*
 * Wraps a member as an adapter row typed as member, invite or remove.
 */
package com.lannonex.base.im.net

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class GroupMemberWrapper(val groupMemberBean: GroupMemberBean, override val itemType: Int = TYPE_MEMBER): MultiItemEntity {
    /**
     * These row codes are separate from GroupMemberBean's own view types.
     */
    companion object {
        const val TYPE_MEMBER = 0
        const val TYPE_INVITE = 1
        const val TYPE_REMOVE = 2
    }
}

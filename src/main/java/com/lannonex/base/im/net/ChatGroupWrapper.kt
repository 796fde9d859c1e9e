/*
 * Wraps a ChatGroupInfo as a multi-type list item whose itemType picks the row kind, defaulting to
 * a group row.
 */
package com.lannonex.base.im.net

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class ChatGroupWrapper (
    val group: ChatGroupInfo,
    override val itemType: Int = TYPE_GROUP
): MultiItemEntity {
    /**
     * Title and empty rows still require a group argument, so callers pass a placeholder such as
     * ChatGroupInfo().
     */
    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_TITLE = 1
        const val TYPE_EMPTY = 2

    }
}

/*
 * Lists three group exits: leaving, owner dismissal, and leaving with message cleanup.
 */
package com.talvalio.im.bean

enum class GroupOpt {
    /**
     * 普通成员退出群
     */
    QUIT,
    /**
     * 群主解散群
     */
    DISMISS,
    /**
     * 普通成员退出群，并将其发的消息都清理
     */
    CLEAN_AFTER_QUIT;
}

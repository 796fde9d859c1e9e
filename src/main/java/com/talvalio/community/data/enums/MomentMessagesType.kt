/*
 * Enumerates ten moment message types; ordinals follow the declaration order shown.
 */
package com.talvalio.community.data.enums

enum class MomentMessagesType {
    LIKE,
    COMMENT,
    COMMENT_REPLY,
    COMMENT_LIKE,
    VOTE,
    MUTE,
    COMPLAINT,
    AUDIT_DELETE,
    FOLLOW,
    MOMENT_AUDIT_REVIEW,       //审核回复

}

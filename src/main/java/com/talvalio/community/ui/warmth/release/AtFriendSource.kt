package com.talvalio.community.ui.warmth.release

/**
 * Carried in AtFriendParam with the picked user, so collectors know which action started the pick.
 */
enum class AtFriendSource {
    /**
     * 点击选择指定好友的 @ 行为触发的选择
     */
    Click,

    /**
     * 输入 @ 符号之后触发的选择好友
     */
    InputAt
}

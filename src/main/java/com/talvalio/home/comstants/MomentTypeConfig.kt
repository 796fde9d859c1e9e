package com.talvalio.home.comstants

/**
图文类型   0
投票类型   1
分享推文类型   2
 */
enum class MomentTypeConfig {
    /**
     * Ordinals follow the doc comment above: PIC 0, VOTE 1, SHARE_TWEETS 2. Reordering or
     * inserting entries changes these numbers.
     */
    PIC,//图文类型
    VOTE,//投票类型
    SHARE_TWEETS,//分享推文类型
}

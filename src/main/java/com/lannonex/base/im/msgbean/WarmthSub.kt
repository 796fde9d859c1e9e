/*
 * Enumerates fourteen sub-commands as constants with no fields, so only their names and ordinals
 * tell them apart; reordering them changes every later ordinal.
 */
package com.lannonex.base.im.msgbean

enum class WarmthSub {
    like_cmd,
    comment_cmd,
    comment_reply_cmd,
    comment_like_cmd,
    vote_cmd,
    like_haha_cmd,
    like_pray_cmd,
    like_care_cmd,
    like_wow_cmd,
    like_cry_cmd,
    faq,
    tweets_comment_reply_cmd,
    tweets_comment_like_cmd,
    moment_mentioned_user_cmd;
}

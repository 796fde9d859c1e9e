/*
 * Ad action codes "1" to "7", each held as a string in value.
 */
package com.lannonex.base.statistics.constants

/**
 * 广告的动作
 */
enum class PromotionClickAction(val value: String) {
    CLICK_AD("1"),
    CLICK_SKIP("2"),
    PLAY("3"),
    REQUEST_DOWNLOAD("4"),
    REQUEST_DOWNLOAD_END("5"),
    DOWNLOAD_SUCCESS("6"),
    PLAY_OVER_SECOND("7");
}

/*
 * EXPOSE sends "0"; the two button clicks send "1" and "2".
 */
package com.lannonex.base.statistics.constants

enum class LoginEmailPopupAction (val value: String) {
    // 曝光
    EXPOSE("0"),
    // 点击确认
    CLICK_SURE("1"),
    // 点击取消
    CLICK_CANCEL("2");
}

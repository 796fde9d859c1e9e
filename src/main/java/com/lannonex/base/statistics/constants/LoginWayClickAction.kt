/*
 * String codes for actions on the login way page.
 */
package com.lannonex.base.statistics.constants

/**
 * 登录-登录方式页面 的动作
 */
enum class LoginWayClickAction(val value: String) {
    CLICK_LOGIN("1"),
    CLICK_CLOSE("2"),
    CLICK_POST_WITHOUT("3");
}

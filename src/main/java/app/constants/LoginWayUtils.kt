/*
 * Maps login methods to report strings (email, google, facebook, snapchat); any other
 * LoginWayConfig value yields an empty string.
 */
package app.constants

import com.lannonex.base.comstants.LoginWayConfig

/**
 * LoginWayConfig扩展函数，将登录方式枚举转换为上报用的字符串
 */
fun LoginWayConfig.toLoginWayString(): String {
    return when (this) {
        LoginWayConfig.EMAILPASSWORD -> "email"
        LoginWayConfig.GOOGLE -> "google"
        LoginWayConfig.FACEBOOK -> "facebook"
        LoginWayConfig.SNAPCHAT -> "snapchat"
        else -> "" // 默认返回空字符串
    }
}

/*
 * String helpers: a phone check by length alone, masking of such numbers, and copying text to the
 * clipboard through the application context.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.example.lib_utils.AppUtils

/**
 * 扩展函数：判断字符串是否为手机号（长度为 11）
 */
fun String?.isPhoneNumber(): Boolean {
    if (this == null) return false
    // Only the length is checked, so any 11-character string counts.
    return if (length == 11){
        true
    }else{
        false
    }
}

fun String?.isNotPhoneNumber(): Boolean {
    // A null receiver yields true.
    return this?.isPhoneNumber()?.not() ?: true
}

/**
 * 对手机号进行脱敏处理
 *
 *  13812345678 -> 138****5678
 *
 * @param fallback 不是手机号时返回的值，默认为原字符串
 * @return 脱敏后的手机号，如果不是手机号则返回 fallback
 */
fun String.maskPhone(fallback: String? = this): String? {
    return if (this.isPhoneNumber()) {
        // The phone check guarantees 11 characters, so both substring ranges are in bounds.
        val prefix = this.substring(0, 3)
        val suffix = this.substring(7, this.length)
        "$prefix****$suffix"
    } else {
        fallback
    }
}

/**
 * 写入剪贴板
 *
 * @return 是否写入成功
 */
fun String.copyToClipboard(): Boolean {
    return try {
        val context = AppUtils.getApp()
        val clipboardManager = ContextCompat.getSystemService(
            context,
            ClipboardManager::class.java
        )
        val clipData = ClipData.newPlainText("Label", this)
        clipboardManager?.setPrimaryClip(clipData)
        true
    } catch (e: Exception) {
        // Any exception while getting the service or setting the clip reports false.
        false
    }
}

package com.talvalio.setting.ui.user.edit

import com.lannonex.base.user.UserService

/**
 * Reduces a UserInfo to its birthday value alone, for comparison or display.
 */
object BirthdayFlagSelector : (UserService.UserInfo) -> Any? {
    override fun invoke(userInfo: UserService.UserInfo): Any? {
        return userInfo.userBirthday
    }
}

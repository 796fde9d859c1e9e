package com.talvalio.setting.ui.user.edit

import androidx.arch.core.util.Function
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserService

class UserFlagMapper : Function<UserService.UserInfo, Boolean> {
    override fun apply(input: UserService.UserInfo): Boolean {
        // The result depends only on UserHelper.isAdult(); the input is not read.
        return UserHelper.isAdult() == false
    }
}

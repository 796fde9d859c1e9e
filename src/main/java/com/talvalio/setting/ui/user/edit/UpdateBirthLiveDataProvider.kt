package com.talvalio.setting.ui.user.edit

import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserBean

object UpdateBirthLiveDataProvider : () -> SingleEventLiveData<UserBean> {
    override fun invoke(): SingleEventLiveData<UserBean> {
        // Each call makes a new instance, so callers never share pending events.
        return SingleEventLiveData()
    }
}

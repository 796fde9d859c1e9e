package com.talvalio.setting.ui.user.edit

import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.mvvm.SingleEventLiveData

object AvatarUpdateLiveDataProvider : () -> SingleEventLiveData<WarmthListBean> {
    override fun invoke(): SingleEventLiveData<WarmthListBean> {
        // Each call makes a new instance, so callers never share pending events.
        return SingleEventLiveData()
    }
}

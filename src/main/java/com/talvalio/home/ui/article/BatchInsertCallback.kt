/*
 * Only logs the batch insert's outcome: a failed insert is not posted to ArticleViewModel.errors
 * and leaves the posted articles as they are.
 */
package com.talvalio.home.ui.article

import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger

class BatchInsertCallback : ResultCallBack<Any> {
    override fun onSuccess(result: Any) {
        Logger.debug("1q231321321321","批量插入成功")
    }

    override fun onFailure(throwable: Throwable) {
        Logger.debug("1q231321321321","批量失败 " + throwable.message)
    }

}

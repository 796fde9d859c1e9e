package com.lannonex.base.support.navigation

import android.content.Context
import android.net.Uri
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.ktx.queryPairs

/**
 * @param path 匹配的路由路径，eg：Email/Login
 */
enum class NativeRouter(
    val path: List<String>,
    val jumpAction: (Context?, Uri, String?) -> Unit
) {
    /**
     * 邮件登录
     */
    EmailLogin(listOf("Email/Login"), { ctx, uri, rawUri ->
        val pairs = uri.queryPairs()
        // The page reads its address from the transfer bean; the link's code stays a string extra.
        val transfer = LoginTransferBean(email = uri.getQueryParameter("email"))
        "/app/activity/account/create".navigateWithArgs(*pairs, "/key/activity/login/transfer" to transfer, context = ctx)
    });


    /**
     * Accepts the path with or without a leading slash. A null uri or path gives false, and the
     * query is ignored.
     */
    fun match(uri: Uri?): Boolean {
        val rawPath = uri?.path ?: return false
        return path.any { it == rawPath || rawPath == "/$it" }
    }
}

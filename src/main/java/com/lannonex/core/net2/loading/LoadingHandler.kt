/*
 * Contract for showing and hiding a loading indicator, optionally keyed by id.
 */
package com.lannonex.core.net2.loading

interface LoadingHandler {
    /**
     * 展示正在加载
     */
    fun showLoading(id: Int? = null, message: CharSequence? = null)

    /**
     * 隐藏正在加载
     */
    fun dismissLoading(id: Int? = null)
}

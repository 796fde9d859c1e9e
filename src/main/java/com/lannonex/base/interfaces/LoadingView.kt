/*
 * Contract for a view that shows and hides a loading indicator; showLoadingInMain and
 * dismissLoadingInMain call it on the main thread.
 */
package com.lannonex.base.interfaces

interface LoadingView {
    fun showLoading()
    fun dismissLoading()
}

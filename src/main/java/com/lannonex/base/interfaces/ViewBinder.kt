/*
 * Setup contract for a screen: look up views by id, initialize views and data, bind event
 * listeners, and toggle a loading state.
 */
package com.lannonex.base.interfaces

import android.view.View

import androidx.annotation.IdRes

interface ViewBinder {

    fun setLoadingState(isloading: Boolean)

    fun initData()

    fun <T: View?> findViewById(@IdRes id: Int): T?

    fun initView()

    fun bindEvents()
}

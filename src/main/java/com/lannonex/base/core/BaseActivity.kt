package com.lannonex.base.core

import androidx.lifecycle.ViewModelProvider
import com.lannonex.base.interfaces.ComponentHost
import com.lannonex.base.interfaces.LoadingView
import com.lannonex.base.model.ComponentAction
import com.lannonex.base.utils.ActivityLifecycleManager
import app.dialog.LoadingDialog

open class BaseActivity : SuperActivity(), ComponentHost, LoadingView {

    open fun <VM : SuperViewModel> createActivityViewModel(clazz: Class<VM>): VM {
        return ViewModelProvider(this)
            .get(clazz)
            .apply {
                // The observer is bound to this activity's lifecycle, so actions stop being
                // dispatched once it is destroyed.
                actionLiveData.observe(this@BaseActivity) { action ->
                    dispatchAction(action) // 分发事件
                }
            }
    }

    override fun dispatchAction(action: ComponentAction) {
        when (action) {
            is ComponentAction.ShowLoading -> showLoading()
            is ComponentAction.DismissLoading -> dismissLoading()
        }
    }

    override fun resetComponents() {
        dismissLoading()
        // Dismiss first, then drop the reference: the next showLoading builds a fresh dialog and
        // the old one is not left on screen.
        presenter = null
        onPostInit()
    }

    open fun onPostInit() {
    }

    override fun dismissLoading() {
        presenter?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    override fun finish() {
        super.finish()
        ActivityLifecycleManager.instance.removeActivity(this)
    }


    override fun showLoading() {
        // The dialog is created on first use and reused afterwards; show() is skipped while it is
        // already visible.
        if (presenter == null) {
            // 初始化 LoadingDialog
            presenter = LoadingDialog(this)
        }
        presenter?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onFirstLoadDone() {
        // 重置所有组件
        resetComponents()
        super.onFirstLoadDone()
    }

}

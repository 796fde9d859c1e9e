/*
 * Hosts the drifting-bottle list. During view setup it looks up the fragment registered at the
 * route path and adds it to the container, and does nothing if the lookup yields null. During data
 * setup it makes the title bar back button close the screen and makes the close icon open a
 * full-screen web page through UriRouter, built from the H5 base URL. Both clicks use the same 800
 * ms debounce, stored separately for each view.
 */
package com.talvalio.community.ui.secret

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.getFragment
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.SecretBoxBinding
import app.constants.H5Urls
import dagger.hilt.android.AndroidEntryPoint

/**
 * 飘流瓶页面
 */
@AndroidEntryPoint
@Route(path = "/community/activity/secretBox")
class SecretBoxActivity : Hilt_SecretBoxActivity<SecretBoxBinding>() {

    @SuppressLint("CommitTransaction")
    override fun onInitView() {
        super.onInitView()

        val args = Bundle().apply {
            "arg_include_local" to true
        }

        "/community/fragment/secretBox".getFragment(args)?.let {
            // commit is asynchronous, so the fragment is attached after onInitView returns.
            supportFragmentManager.beginTransaction().add(
                binding.container.id, it
            ).commit()
        }

    }

    override fun onInitData() {
        super.onInitData()
        val leftView = binding.titleBar.leftView
        leftView.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The window is measured from the last accepted click, and a Checkable view is never
            // throttled.
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        val closeIcon = binding.closeIcon
        closeIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeIcon.getLastClickTime() > 800L || closeIcon is Checkable) {
                closeIcon.setLastClickTime(currentTimeMillis)
                UriRouter.handleUrl("${UriRouter.SCHEME_TALVALIO}://Web?url=${H5Urls.getBaseUrl()}2024/game/drifting-bottle&mode=FULL")
            }
        }
    }

    override fun getLayoutId() = R.layout.community_activity_secret_box
}

/*
 * Hosts the start flow's navigation container and does launch-time setup. On view init it requests
 * the remote theme config and logs first_open events when the stored first-open flag is missing or
 * false. It then copies the logout extra into StartViewModel.isSplashShown. Back presses pass
 * through unless backPressArmed is false, in which case one press is swallowed.
 */
package com.lannonex.talvalio.ui.start

import androidx.fragment.app.FragmentContainerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.talvalio.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityStartBinding

/**
 *   app 入口
 */
@Route(path = "/base/activity/start")
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    private val viewModel: StartViewModel by lazy {
        findViewModel(StartViewModel::class.java)
    }
    private val navHostContainer: FragmentContainerView? by lazy {
        findViewById(R.id.nav_host_fragment)
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_start
    }

    // 是否由退出登录进入
    private val logoutRequested: Boolean by lazy {
        intent.getBooleanExtra("/key/activity/start/logout", false)
    }
    private var backPressArmed: Boolean = true

    override fun onInitView() {
        super.onInitView()
        // 获取主题
        ThemeHelper.fetchThemeConfigFromRemote(this)
        // The flag is stored only after both events are logged, so first_open is sent again on
        // later launches until the put happens, and not again while the stored flag stays true.
        if (!MMKVStore.get(StoreKeys.firstOpenKey(), false)) {
            // 第一次启动时，上报事件
            ChannelStatistics.logEvent("first_open")
            ChannelStatistics.logAdjustEvent("first_open")
            // 设置首次启动状态
            MMKVStore.put(StoreKeys.firstOpenKey(), true)
        }
        initStartViewModel()
    }

    private fun initStartViewModel() {
        viewModel.isSplashShown = logoutRequested
    }

    /**
     * While backPressArmed is false, one press only re-arms it and is consumed; the next press
     * reaches the default back handling.
     */
    override fun onBackPressed() {
        if (!backPressArmed) {
            backPressArmed = true
            return
        }
        super.onBackPressed()
    }
}

/*
 * Lets the user switch the app between three modes, stored as the user's showType 0, 1 or 2, and
 * links to the reminder and cycle settings screens. Tapping a list row calls selectMode only when
 * that row differs from the current mode. Mode 2 first goes through checkPregnancy and one or two
 * dialogs before updatePeriod runs. A successful updatePeriod shows a progress dialog and starts
 * mockSwitch. At progress 100, the collector closes the dialog, posts a home refresh event and
 * finishes the activity.
 */
package com.talvalio.home.ui.setting

import android.view.Gravity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.databinding.MenstrualSettingBinding
import app.appstate.AppStateAdapter
import app.appstate.AppStateBean
import app.date.DateUtils
import app.dialog.ProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.PregnancyWeekDialog
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenstrualSettingActivity :
    Hilt_MenstrualSettingActivity<MenstrualSettingBinding>() {

    /**
     * Created on first access, so every observer and call in this class uses the same instance.
     */
    private val patternViewModel by lazy {
        createActivityViewModel(MenstrualPatternViewModel::class.java)
    }

    /**
     * Set only while a mode switch runs. The progress collector updates it and clears it, and
     * onDestroy dismisses it if it is still showing.
     */
    var loadingDialog: ProgressDialog? = null

    private val adapter by lazy { AppStateAdapter() }

    /**
     * Each row's position equals its mode code, so positions 0, 1 and 2 map straight to showType
     * 0, 1 and 2 in the click handler.
     */
    private val stateList by lazy {
        listOf(
            AppStateBean(
                ResourceUtils.getString(this, R.string.base_text_track_cycle),
                0
            ),
            AppStateBean(
                ResourceUtils.getString(this, R.string.base_text_get_pregnant),
                1
            ),
            AppStateBean(
                ResourceUtils.getString(this, R.string.base_text_track_pregnancy),
                2
            )
        )
    }

    override fun onInitView() {
        super.onInitView()
        binding.rvAppState.adapter = adapter

        adapter.setList(stateList)

        // Only showType 2 gives the pregnancy information header; a null user or any other type
        // gets the cycle settings header.
        val user = UserHelper.getUserService().getCheckBean()
        val isPregnancy = user?.showType == 2
        binding.tvMenstrualSetting.text = if (isPregnancy) {
            ResourceUtils.getString(this, R.string.base_text_pregnancy_information)
        } else {
            ResourceUtils.getString(this, R.string.base_text_cycle_settings)
        }
    }

    override fun onInitData() {
        super.onInitData()
        val leftView = binding.titleBar.leftView
        // All three listeners use the same 800 ms throttle window, and each view keeps its own
        // window.
        leftView.setOnClickListener(ClickFinishListener(leftView, 800, this))
        val notificationsView = binding.clNotifications
        notificationsView.setOnClickListener(ReminderClickListener(notificationsView, 800, this))
        val menstrualSettingView = binding.clMenstrualSetting
        menstrualSettingView.setOnClickListener(
            CycleSettingClickListener(
                menstrualSettingView,
                800,
                this
            )
        )

        // 列表点击
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // TRACK CYCLE
                0 -> {
                    // Tapping the current mode again does nothing. A null user matches no code, so
                    // any row then starts a switch.
                    if (UserHelper.getUserService().getCheckBean()?.showType != 0)
                        selectMode(0)
                }
                //GET PREGNANT
                1 -> {
                    if (UserHelper.getUserService().getCheckBean()?.showType != 1)
                        selectMode(1)
                }
                //TRACK PREGNANT
                2 -> {
                    if (UserHelper.getUserService().getCheckBean()?.showType != 2)
                        selectMode(2)
                }
            }
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        // flowWithLifecycle stops and restarts collection with the lifecycle, so progress is only
        // handled while the activity is at least STARTED.
        lifecycleScope
            .launch {
                patternViewModel.progress.flowWithLifecycle(lifecycle)
                    .collectLatest {
                        loadingDialog?.progress = it
                        // 100 表示切换完成
                        if (it == 100) {
                            loadingDialog?.dismiss()
                            // Cleared so that onDestroy does not dismiss the same dialog again.
                            loadingDialog = null
                            val event = MainActivityEvent().apply {
                                type = "REFRESH_HOME_VIEW"
                                isReopenApp = true
                            }
                            Logger.debug("calendarFragmentLog", "REFRESH_HOME_VIEW")
                            EventBus.getDefault().post(event)
                            finish()
                        }
                    }
            }
        // Reached only through selectMode(2). On success there is no earlier data, so the user
        // picks a week straight away; errors other than 1002 go to the generic handler.
        patternViewModel.checkPregnancyLiveData.observe(this, {
            // 弹窗选择周数2
            showSelectPregnancyWeekDialog()
        }) {
            // 1002：已存在之前的孕期数据
            if (it is ApiException && it.code == 1002) {
                showPregnancyDataDialog()
            } else {
                it.handleError()
            }
        }

        // Receives the mode that was applied. For example, a result of 2 logs action 3 with the
        // user's pregnancyStartTime as week, or an empty week if that time is null.
        patternViewModel.updatePeriodViewData.observe(this, {
            val eventAction = when (it) {
                0 -> "1"
                1 -> "2"
                2 -> "3"
                else -> ""
            }
            var week = ""
            if (it == 2) {
                val user = UserHelper.getUserService().getCheckBean()
                user?.pregnancyStartTime?.let { pregnancyStartTime ->
                    week = pregnancyStartTime
                }
            }
            ChannelStatistics.logEventWithParams(
                "setting_mode", mapOf(
                    "action" to eventAction,
                    "week" to week
                )
            )
            // Assigned before mockSwitch starts so that the collector above can push each progress
            // value into it.
            loadingDialog = ProgressDialog(this@MenstrualSettingActivity).apply {
                show()
            }
            adapter.setList(stateList)
            // Restarts the bar from zero before mockSwitch is called.
            patternViewModel.progress.value = 0
            patternViewModel.mockSwitch()
        }) {
            it.handleError()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_menstrual_setting
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog is not left attached to the window of a destroyed
        // activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun showPregnancyDataDialog() {
        CommonDialog(this).apply {
            setMessageGravityCompat(Gravity.START)
            setMessage(R.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
            // Keeping the earlier data calls updatePeriod(2) without a week; declining leads to
            // the week picker.
            setPositiveButtonRes(R.string.base_btn_use) { dialog, _ ->
                patternViewModel.updatePeriod(2)
                dialog.dismiss()
            }
            setNegativeButtonRes(com.lannonex.base.R.string.base_btn_cancel) { dialog, _ ->
                dialog.dismiss()
                // 弹窗选择周数
                showSelectPregnancyWeekDialog()
            }
            show()
        }
    }

    /**
     * The picker opens at the view model's current pregnancyWeek value. The chosen week goes
     * through DateUtils.formatWeekDate into updatePeriod for mode 2, and the second button only
     * dismisses the picker.
     */
    private fun showSelectPregnancyWeekDialog() {
        PregnancyWeekDialog(
            this@MenstrualSettingActivity,
            patternViewModel.pregnancyWeek.value
        ).apply {
            firstCallback = { week, _ ->
                patternViewModel.updatePeriod(
                    2,
                    DateUtils.formatWeekDate(week), "2"
                )
            }
            secondCallback = { _, _ ->
                dismiss()
            }
            show()
        }
    }

    /**
     * Receives a row position of 0, 1 or 2 that differs from the current mode. Mode 2 waits for
     * the pregnancy check and dialogs before updatePeriod, while the click event is logged at once
     * in every case.
     */
    private fun selectMode(type: Int) {
        if (type == 2) {
            // 检查是否存在之前的孕期数据
            patternViewModel.checkPregnancy()
        } else {
            patternViewModel.updatePeriod(type)
        }
        ChannelStatistics.logEvent(
            when (type) {
                0 -> {
                    "setting_mode_click_menstruation"
                }
                1 -> {
                    "setting_mode_click_pregnancy_pre"
                }
                2 -> {
                    "setting_mode_click_pregnancy_mode"
                }
                else -> ""
            }
        )
    }

}

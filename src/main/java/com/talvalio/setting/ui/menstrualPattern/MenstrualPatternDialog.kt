/*
 * Bottom-sheet dialog that lets the user switch the app between the three modes, highlighting the
 * current one when it opens. A tap on another mode hides the sheet. Modes 0 and 1 are sent
 * straight to the view model. Mode 2 first runs a pregnancy check, which can lead through a
 * previous-data prompt or a week picker before the update is sent. A successful update logs an
 * analytics event, opens a progress dialog and calls mockSwitch; once the view model's progress
 * flow reaches 100, both dialogs close and a home-refresh event is posted on the EventBus.
 */
package com.talvalio.setting.ui.menstrualPattern

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.exceptions.ApiException
import com.talvalio.setting.R
import com.talvalio.setting.databinding.DialogMenstrualPatternBinding

import dagger.hilt.android.AndroidEntryPoint

import app.dialog.ProgressDialog
import dialog.PregnancyWeekDialog
import app.date.DateUtils

import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet for switching between modes:
 * 0 = menstruation, 1 = trying to conceive, 2 = pregnancy.
 */
@AndroidEntryPoint
@Route(path = "/dialog/setting/menstrual/pattern")
class MenstrualPatternDialog : Hilt_MenstrualPatternDialog<DialogMenstrualPatternBinding>() {

    /**
     * Resolved on first access, so the observers set up in onPrepareData and the click handlers
     * all use the same instance.
     */
    private val viewModel: MenstrualPatternViewModel by lazy {
        getFragmentViewModel(MenstrualPatternViewModel::class.java)
    }

    var pregnancyWeekCallback: ((week: Int) -> Unit)? = null

    /**
     * Read from the user's check bean once, on first use, and then cached; a missing bean counts
     * as mode 0. Later changes to the bean are not seen by this dialog instance.
     */
    private val showType by lazy {
        UserHelper.getUserService().getCheckBean()?.showType ?: 0
    }

    /**
     * Created only after a successful period update and dismissed when progress reaches 100; it is
     * null before that, hence the safe calls.
     */
    var progressDialog: ProgressDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.string_dialog_menstrual_pattern
    }

    override fun getTheme(): Int {
        return R.style.base_bottom_sheet_dialog
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun onInitView() {
        super.onInitView()
        // Highlights the current mode before any tap, and logs action "0" each time the view is
        // initialised.
        applyModeSelection(showType)
        ChannelStatistics.logEventWithParams("setting_mode", mapOf("action" to "0"))
    }

    override fun onViewListener() {
        super.onViewListener()
        // Each listener ignores repeated taps within 800 ms
        val menstruationText = binding.menstruationText
        menstruationText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap is accepted only when more than 800 ms have passed since the last accepted tap
            // on this view; with taps at 1000 and 1500 ms, only the first is accepted. A view that
            // implements Checkable accepts every tap. The accepted time is stored on the view
            // itself.
            if (currentTimeMillis - menstruationText.getLastClickTime() > 800L || menstruationText is Checkable) {
                menstruationText.setLastClickTime(currentTimeMillis)
                // Tapping the mode already in effect does nothing, so no request is sent to
                // re-apply it.
                if (showType != 0) {
                    selectMode(0)
                }
            }
        }
        val pregnancyPreparationText = binding.pregnancyPreparationText
        pregnancyPreparationText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - pregnancyPreparationText.getLastClickTime() > 800L || pregnancyPreparationText is Checkable) {
                pregnancyPreparationText.setLastClickTime(currentTimeMillis)
                if (showType != 1) {
                    selectMode(1)
                }
            }
        }
        val pregnancyModeText = binding.pregnancyModeText
        pregnancyModeText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - pregnancyModeText.getLastClickTime() > 800L || pregnancyModeText is Checkable) {
                pregnancyModeText.setLastClickTime(currentTimeMillis)
                if (showType != 2) {
                    selectMode(2)
                }
            }
        }
        val cancelText = binding.cancelText
        cancelText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cancelText.getLastClickTime() > 800L || cancelText is Checkable) {
                cancelText.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // The collector runs only while the view lifecycle is started, and collectLatest drops the
        // handling of an older value when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progress.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                progressDialog?.setProgress(it)
                // At 100 the switch is treated as finished. The progress dialog and this sheet
                // close, even after state is saved, and a REFRESH_HOME_VIEW event with reopenApp
                // set goes to EventBus subscribers.
                if (it == 100) {
                    progressDialog?.dismiss()
                    dismissAllowingStateLoss()
                    val event = MainActivityEvent().also {
                        it.type = "REFRESH_HOME_VIEW"
                        it.reopenApp = true
                    }
                    EventBus.getDefault().post(event)
                }
            }
        }
        // On success, the mode number is logged shifted by one. Mode 2 logs action "3" with the
        // stored pregnancy start time as week; mode 0 logs "1" with an empty week. On failure, the
        // sheet is shown again, the error is handled and the sheet closes.
        viewModel.updatePeriodViewData.observe(viewLifecycleOwner, success = {
            val week = when (it) {
                1 -> {
                    "2"
                }
                2 -> {
                    "3"
                }
                0 -> {
                    "1"
                }
                else -> {
                    ""
                }
            }
            val by = if (it == 2) {
                UserHelper.getUserService().getCheckBean()?.pregnancyStartTime ?: ""
            } else {
                ""
            }
            ChannelStatistics.logEventWithParams("setting_mode", mutableMapOf("action" to week, "week" to by))
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.show()
            viewModel.mockSwitch()
        }, failure = {
            binding.root.visibility = View.VISIBLE
            it.handleError()
            dismissAllowingStateLoss()
        })

        // Reached only for mode 2. Success goes straight to the week picker; an ApiException with
        // code 1002 instead asks whether to keep the earlier data.
        viewModel.checkPregnancyLiveData.observe(viewLifecycleOwner, success = {
            showPregnancyWeekDialog()
        }, failure = {
            // 1002: previous pregnancy data exists
            if (it is ApiException && it.code == 1002) {
                showPreviousPregnancyDialog()
            } else {
                // Any other failure restores the sheet that selectMode hid, so the user can pick
                // again without reopening it.
                binding.root.visibility = View.VISIBLE
                it.handleError()
            }
        })
    }

    /**
     * Hides rather than dismisses the sheet while requests and follow-up dialogs run, so a failure
     * can show it again. Mode 2 needs the pregnancy check first, while modes 0 and 1 are sent
     * directly. The click event is logged after the request starts, and an unknown mode logs an
     * empty name.
     */
    private fun selectMode(showType: Int) {
        binding.root.visibility = View.GONE
        if (showType == 2) {
            viewModel.checkPregnancy()
        } else {
            viewModel.updatePeriod(showType)
        }
        ChannelStatistics.logEvent(
                when (showType) {
                    2 -> {
                        "setting_mode_click_pregnancy_mode"
                    }
                    0 -> {
                        "setting_mode_click_menstruation"
                    }
                    1 -> {
                        "setting_mode_click_pregnancy_pre"
                    }
                    else -> {
                        ""
                    }
                }
        )
    }

    /**
     * Asks whether to keep the earlier pregnancy data. The positive button sends mode 2 without a
     * date; the negative button falls back to the week picker.
     */
    private fun showPreviousPregnancyDialog() {
        CommonDialog(requireContext())
                .also {
                    it.setMessageGravityCompat(Gravity.START)
                    it.setMessage(R.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
                    it.setPositiveButtonRes(R.string.base_btn_use) { dialog, which ->
                        viewModel.updatePeriod(2)
                        dialog.dismiss()
                    }
                    it.setNegativeButtonRes(com.lannonex.base.R.string.base_btn_cancel) { dialog, which ->
                        dialog.dismiss()
                        showPregnancyWeekDialog()
                    }
                }
                .show()
    }

    private fun showPregnancyWeekDialog() {
        // Starts the picker at the view model's current pregnancyWeek value. The first callback
        // turns the chosen week into a date with DateUtils.getDateByWeek and sends mode 2 with it;
        // the second closes this sheet without any update.
        PregnancyWeekDialog(requireContext(), viewModel.pregnancyWeek.value as Int)
                .also {
                    it.firstCallback = { week, sL ->
                        viewModel.updatePeriod(2, DateUtils.getDateByWeek(week), "2")
                    }
                    it.secondCallback = { week, sL ->
                        dismissAllowingStateLoss()
                    }
                }
                .show()
    }

    /**
     * Clears the selected state, bold text and done icon on all three rows before marking the row
     * for scene, so at most one row shows as selected. A scene other than 0, 1 or 2 leaves every
     * row plain.
     */
    private fun applyModeSelection(scene: Int) {
        binding.menstruationFrame.isSelected = false
        binding.menstruationText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.menstruationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        binding.pregnancyPreparationFrame.isSelected = false
        binding.pregnancyPreparationText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.pregnancyPreparationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        binding.pregnancyModeFrame.isSelected = false
        binding.pregnancyModeText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.pregnancyModeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        when (scene) {
            1 -> {
                binding.pregnancyPreparationFrame.isSelected = true
                binding.pregnancyPreparationText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.pregnancyPreparationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.setting_ic_done, 0, 0, 0)
            }
            0 -> {
                binding.menstruationFrame.isSelected = true
                binding.menstruationText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.menstruationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.setting_ic_done, 0, 0, 0)
            }
            2 -> {
                binding.pregnancyModeFrame.isSelected = true
                binding.pregnancyModeText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.pregnancyModeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.setting_ic_done, 0, 0, 0)
            }
        }
    }
}

package com.talvalio.home.ui

import android.view.View
import com.lannonex.base.data.enums.DialViewType
import com.lannonex.base.user.UserHelper
import com.lannonex.core.utils.Logger
import app.date.DateUtils
import java.util.Date

class RefreshViewCoroutine(
    private val isSwitchType: Boolean?,
    private val fragment: NewHomeV2Fragment,
    private val isShowDelayedMenstruationDialog: Boolean?,
    private val isLastDataRefresh: Boolean?
) {
    fun execute() {
        Logger.debug("321321111111111111111", isSwitchType.toString())
        // Only an explicit true resets the dial; null and false leave it as is.
        if (isSwitchType == true) {
            fragment.binding.homeDialView.setFirstInit(true)
        }
        // One date string feeds both the selected date and today's date, so the two never differ
        // across midnight.
        val str = DateUtils.formatYmd(Date())

        // A round dial hides its side panels
        if (UserHelper.userService.getCheckBean()?.dialViewType == DialViewType.ROUND.name) {
            fragment.binding.layoutDial.dialDecoration.visibility = View.GONE
            fragment.binding.layoutDial.squareDialPanel.visibility = View.GONE
        } else {
            fragment.binding.layoutDial.squareDialPanel.visibility = View.VISIBLE
        }
        fragment.binding.homeDialView.refresh()
        fragment.switchShowType()

        fragment.stateRecordViewModel.setSelectedDate(str)
        fragment.homeViewModel?.setTodayDate(str)
        // With no check bean or no showType, the cycle status falls back to 0.
        fragment.homeViewModel?.setCycleStatus(UserHelper.userService.getCheckBean()?.showType ?: 0)
        // Runs last so the request sees today's date and cycle status set above.
        fragment.homeViewModel?.getMenstrualData(
            isShowDelayedMenstruationDialog,
            isLastDataRefresh
        )
    }
}

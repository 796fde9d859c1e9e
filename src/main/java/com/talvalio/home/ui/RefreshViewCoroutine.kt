/*
 * Refreshes the home screen's date-based state as a coroutine body. `invoke` builds a fresh
 * instance through `create` with the same flags, then runs `invokeSuspend` once. That run stamps
 * today's date into both view models, sets the cycle status and asks the home view model to reload
 * menstrual data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talvalio.home.ui

import com.lannonex.base.user.UserHelper
import com.lannonex.core.utils.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.date.DateUtils
import java.util.Date

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNREACHABLE_CODE")
internal class RefreshViewCoroutine(
    private val isSwitchType: Boolean?,
    private val fragment: NewHomeFragment,
    private val isShowDelayedMenstruationDialog: Boolean?,
    private val isLastDataRefresh: Boolean?,
    private val isRefreshCommunityTab: Boolean?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        Logger.debug("321321111111111111111", isSwitchType.toString())
        // Only an explicit true resets the cycle view's first-init flag; null and false leave it
        // alone.
        if (isSwitchType == true) {
            fragment.binding.cycleLayout.hsView.setFirstInit(true)
        }
        // One formatted string feeds both view models, so they agree on today's date.
        val currDate = DateUtils.formatYmd(Date())
        fragment.stateRecordViewModel.updateDate(currDate)
        fragment.homeViewModel?.todayDate = currDate
        // Falls back to 0 when the check bean or its showType is null.
        fragment.homeViewModel?.cycleStatus = UserHelper.userService.getCheckBean()?.showType ?: 0

        // Runs after the date and status are set, so the reload sees them.
        fragment.homeViewModel?.getMenstrualData(isShowDelayedMenstruationDialog,isLastDataRefresh)
        if (isRefreshCommunityTab == true) {
        }
        return Unit
    }

    /**
     * Copies every flag into the new instance; the scope in `value` is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshViewCoroutine(
            isSwitchType,
            fragment,
            isShowDelayedMenstruationDialog,
            isLastDataRefresh,
            isRefreshCommunityTab,
            completion
        )
    }

    override fun `invoke`(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshViewCoroutine).invokeSuspend(Result.success(Unit))
    }
}

package com.talvalio.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lannonex.base.adapter.ArticleAdapter
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.data.event.RefreshCalendarEvent
import com.lannonex.base.data.event.SettingRedEvent
import com.lannonex.base.data.event.SettingRedKey
import com.lannonex.base.statistics.PromotionStatistics
import com.lannonex.base.statistics.constants.PromotionClickAction
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.WebLauncher
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.ui.dialog.CommunityAdDialog
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.LifecycleTimeDetector
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.home.ui.adapter.HomeBannerAdapter
import com.talvalio.home.ui.explore.ExploreActivity
import com.talvalio.home.ui.setting.MenstrualSettingActivity
import app.constants2.H5Urls
import kotlinx.coroutines.launch
import app.tracking2.TrackingEvents

abstract class BaseHomeFragment : Fragment() {

    // 事件收集
    protected val recordIds: MutableMap<HomePregnancyViewStatData, MutableSet<String>> by lazy {
        mutableMapOf<HomePregnancyViewStatData, MutableSet<String>>()
    }

    val exploreMoreAdapter by lazy { ArticleAdapter() }

    val homeBannerAdapter by lazy { HomeBannerAdapter() }

    val timeDetector by lazy {
        // Logs todayLeave with source "1" plus the join and leave times that the detector reports.
        LifecycleTimeDetector { jointime, leavetime ->
            ChannelStatistics.logEventWithParams(
                TrackingEvents.todayLeave,
                mapOf(
                    "source" to "1",
                    "jointime" to jointime,
                    "leavetime" to leavetime
                )
            )
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    val stateRecordViewModel by activityViewModels<HomeStateRecordViewModel>()

    // ============================================================================
    // 生命周期函数
    // ============================================================================

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come first and the red dot is applied last, after initView has set up the
        // views that setShowParticipatedRed updates.
        onObserver()
        initView()
        refreshRedDot()
    }

    override fun onResume() {
        super.onResume()
        statisticsView()
    }

    override fun onPause() {
        // 打点上传
        uploadHomeStat()
        super.onPause()
    }

    // ============================================================================
    // 初始化
    // ============================================================================

    private fun onObserver() {

    }

    protected open fun initView() {
        initEvent()
        getExploreArticleData()
    }


    protected open fun initEvent() {
    }

    protected open fun resetView() {
    }

    // ============================================================================
    // 业务逻辑
    // ============================================================================

    fun getExploreArticleData(type: Int = 0) {
    }

    protected fun refreshDataUsingDate(date: String) {
        Logger.debug("updateSelectDate", "updateUI() called with: date = $date, from = ${getTag()}")
    }

    protected open fun getExploreRecommend() {

    }

    protected open fun notifyCircleView(date: String?, list: List<WeekDayModel>?) {
    }

    protected fun getResponseArticleList(list: List<ContentRecommend?>, type: Int) {

    }

    protected fun exposure() {

    }

    // ============================================================================
    // 事件处理
    // ============================================================================

    protected fun refreshRedDot() {
        // Defaults to true: the red dot shows until this preference is stored as false.
        val showParticipatedRed = PreferenceUtils.getBoolean(key_show_my_participated_red, true)
        setShowParticipatedRed(showParticipatedRed)
    }

    protected open fun setShowParticipatedRed(showParticipatedRed: Boolean) {
    }

    /**
     * Overrides must call super, or these three events go unhandled here; other event types are
     * ignored.
     */
    @CallSuper
    protected open fun onMainEvent(event: BaseEvent) {
        when (event) {
            is SettingRedEvent -> lifecycleScope.launch { handlePrivacySettingRed(event) }
            is UpdateMyParticipateEvent ->setShowParticipatedRed(true)
            is RefreshCalendarEvent -> lifecycleScope.launch {
                handleRefreshCalendar(event)
            }
        }
    }

    private fun handlePrivacySettingRed(event: SettingRedEvent) {
        when (event.type) {
            SettingRedKey.PrivacyAndSafetyRed.name -> {
                // Inverted flag: the red dot shows while the opened flag is false, which is also
                // its default. refreshRedDot then re-applies key_show_my_participated_red, so that
                // key decides the final state.
                val isShowPrivacySettingRed = !PreferenceUtils.getBoolean("key_show_open_my_participated_red", false)
                setShowParticipatedRed(isShowPrivacySettingRed)
                refreshRedDot()
            }
        }
    }

    private fun handleRefreshCalendar(event: RefreshCalendarEvent) {
        // Notifies when the list has items, or when it is empty but a date is given; with neither,
        // the circle view is left as is.
        if (!event.list.isNullOrEmpty()) {
            notifyCircleView(event.dateYMD, event.list)
        } else if (!event.dateYMD.isNullOrEmpty()) {
            notifyCircleView(event.dateYMD, event.list)
        }
        Logger.debug("111111132132132131321321321", "44444444444444 ${event.dateYMD},${createHomeViewModel().selectedDate}")
        // The record view model follows only the currently selected date; events for other dates
        // leave it unchanged.
        if (event.dateYMD == createHomeViewModel().selectedDate) {
            stateRecordViewModel.updateDate(event.dateYMD)
        }
    }

    // ============================================================================
    // 数据打点上报
    // ============================================================================

    protected fun statisticsView() {
    }

    protected fun changeRecordStore(view: View?, entity: HomePregnancyViewStatData?, insertBuild:Boolean?=true) {
        // Only views implementing StatCode are tracked; a null entity is ignored.
        if (view !is StatCode || entity == null) {
            return
        }

        // A checked Checkable always removes. Otherwise insertBuild true (the default) adds, and
        // false or null removes.
        if (view is Checkable && view.isChecked) {
            // 选中状态时移除打点数据
            entity.removeEventTrackData(recordIds)
        } else if (insertBuild == true){
            // 未选中且允许插入时，添加打点数据
            entity.putEventTrackData(recordIds)
        }else{
            entity.removeEventTrackData(recordIds)
        }
    }

    protected fun uploadHomeStat() {
    }

    // ============================================================================
    // 页面跳转的
    // ============================================================================

    // 以下点击均做防抖：间隔内的重复点击被忽略，Checkable 控件除外

    protected fun bindMenstrualQuestionClick(view: View, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: interval 500 and last accepted click at 1000, so a click at 1400 is dropped
            // and one at 1600 fires. Only accepted clicks update the timestamp, so dropped clicks
            // never extend the window.
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                WebLauncher.open(H5Urls.baseUrl + "health/question", displayMode = "FULL")
            }
        }
    }

    protected fun bindCalendarClick(view: View, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                navigate("/calendar/activity/calendar", requireContext())
            }
        }
    }

    protected fun bindMenstrualSettingClick(view: View, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                startActivity(Intent(context, MenstrualSettingActivity::class.java))
                ChannelStatistics.logEvent("today_remainder_click")
            }
        }
    }

    protected fun bindLoginClick(view: TextView, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                LoginDialog.show(childFragmentManager, 0)
            }
        }
    }

    protected fun bindExploreClick(view: LinearLayout, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                // 孕期模式按孕周跳转，其余模式按阶段跳转
                if (UserHelper.showType == 2) {
                    // In pregnancy mode, nothing opens while weeks is null.
                    if (exploreViewModel().weeks != null) {
                        val intent = Intent(context, ExploreActivity::class.java)
                        intent.putExtra("weeks", exploreViewModel().weeks)
                        startActivity(intent)
                    }
                } else if (exploreViewModel().stage != null) {
                    val intent = Intent(context, ExploreActivity::class.java)
                    intent.putExtra("stage", exploreViewModel().stage)
                    startActivity(intent)
                }
            }
        }
    }

    // ============================================================================
    // 展示推广页
    // ============================================================================

    protected fun showPromotionIfVisible(bean: PromotionBean) {
        lifecycleScope.launch {
            // Checked when the coroutine runs, so the dialog is skipped if the fragment is no
            // longer visible by then.
            if (isVisible) {
                showAdDialog(bean)
            }
        }
    }

    private fun showAdDialog(it: PromotionBean) {
        val dialog = CommunityAdDialog.newInstance(it)
        dialog.onClickListener = {
            if (it.materialJump) {
                dialog.dismiss()
                // A null url or id is tracked as an empty string.
                PromotionStatistics.getInstance().trackPopupClick(it.materialUrl ?: "", it.id ?: "", PromotionClickAction.CLICK_AD)
                UriRouter.handleUrl(it.materialUrl)
            }
        }
        dialog.onPlayOverListener = {
            PromotionStatistics.getInstance().trackPopupClick(it.materialUrl ?: "", it.id ?: "", PromotionClickAction.PLAY_OVER_SECOND)
        }
        dialog.show(childFragmentManager, "AD")
    }
}

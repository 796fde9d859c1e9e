/*
 * Shows the signed-in user's community messages in a refreshable list, marks them read when the
 * screen opens, and sends each tap to the right destination. onInitView binds the adapter, builds
 * the refresh helper from the view model and starts the first load. onInitData wires the title-bar
 * back button, item taps, the notification-settings icon and the clear-all dialog. onPostInit
 * observes two results from the view model: a loaded moment, which opens an editor or audit page,
 * and a finished clear, which reloads the list. refreshHelper is null until onInitView assigns it,
 * so the later refresh calls use safe calls and do nothing before then.
 */
package com.talvalio.community.ui.warmth.messages

import android.view.Gravity
import android.widget.Checkable
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.WarmthAuditStatus
import com.lannonex.base.data.bean.community.toMomentPublishBean
import com.lannonex.base.data.event.CommunityMessagesNumberEvent
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.smartRefresh
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.PageEventLogger
import com.lannonex.base.utils.statistical.StatisticalUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.status.StatusView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.SuperStatusView
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.data.bean.WarmthCommunityMessageBean
import com.talvalio.community.databinding.WarmthMessagesBinding
import manager.CommunityManager
import dagger.hilt.android.AndroidEntryPoint
import app.constants.toH5Url
import org.greenrobot.eventbus.EventBus
import adapter.AdapterHost
import app.community.warmth.WarmthMessageAdapter

@Route(path = "/community/activity/messages")
@AndroidEntryPoint
class WarmthMessagesActivity : Hilt_WarmthMessagesActivity<WarmthMessagesBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthCommunityMessageBean> {
    /**
     * Shared by the first load, the reload after clearing and the retry button on the status view.
     */
    private var refreshHelper: SmartListRefreshHelper<WarmthCommunityMessageBean>? = null
    /**
     * Arrow taps open the sender's profile with source "13". This happens only for items marked
     * real or of type FOLLOW that have at least one entry in fromLogins. A null item fails both
     * checks, so nothing opens.
     */
    private val warmthMessagesAdapter: WarmthMessageAdapter by lazy {
        WarmthMessageAdapter().apply {
            setOnItemChildClickListener { host, view, pos ->
                val item = host.datas.getOrNull(pos)
                when (view.getId()) {
                    R.id.ivArrow -> {
                        if (item?.real == true || item?.type == "FOLLOW") {
                            if (!item?.fromLogins.isNullOrEmpty()) {
                                this@WarmthMessagesActivity.openUserInfo(
                                    item?.fromLogins?.get(0),
                                    "13"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private val viewModel: WarmthMessagesActivityViewModel by lazy {
        getActivityViewModel(WarmthMessagesActivityViewModel::class.java)
    }
    /**
     * The leave event carries status "1" when notifications are enabled and "0" otherwise. A
     * lambda builds this map rather than the constructor, so the value is not fixed when the
     * logger is created.
     */
    private val pageEventLogger by lazy {
        PageEventLogger(
            pageOutKey = "message_page_leave",
            inflateOutParam = {
                mapOf(
                    "status" to (if (PermissionUtils.isNotificationEnabled(this)) "1" else "0")
                )
            }
        )
    }

    override fun getLayoutId() = R.layout.community_activity_warmth_messages

    override fun onInitView() {
        super.onInitView()
        binding.recyclerView.adapter = warmthMessagesAdapter
        refreshHelper = smartRefresh(viewModel)

        // The stored message badge is reset only when it has text. The event then lets other
        // listeners drop their badge too.
        if (UserHelper.getFeatureFlags().getCommunityMessagesNumberText().isNotEmpty()) {
            UserHelper.getFeatureFlags().resetCommunityMessagesNumber()
            EventBus.getDefault().post(CommunityMessagesNumberEvent())
        }

        lifecycle.addObserver(pageEventLogger)
        // Sets the unread count to zero as soon as the screen opens, before the list has loaded.
        CommunityManager.setUnreadCount(0L)
        refreshHelper?.autoRefresh()

        binding.notificationHead.root.apply {
            // The guide-tip shown event (action "0") is logged only if the notification header is
            // already visible when the view is set up.
            if (isVisible) {
                val scene = binding.notificationHead.scene
                ChannelStatistics.logEventWithParams(
                    "system_guild_tips_operate",
                    mapOf(
                        "source" to scene?.sceneType.toString(),
                        "action" to "0"
                    )
                )
            }
        }
    }

    override fun onInitData() {
        super.onInitData()
        val leftView = binding.titleBar.leftView
        leftView.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The click time is saved only when a click is accepted, and Checkable views skip the
            // check. For example, clicks at 1000 and 1500 ms are 500 ms apart, so the second is
            // dropped. A click at 1900 ms is 900 ms after the saved 1000, so it finishes the
            // screen.
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        warmthMessagesAdapter.setOnItemClickListener { host, view, pos ->
            val item = host.datas[pos]
            logMessageDetailClick(item.messageId, item.type)
            // Audit-review items never open their URL. They load the moment by objectId, and the
            // momentDetailLiveData observer decides where to go.
            if (item.type == "MOMENT_AUDIT_REVIEW") {
                item.objectId?.let { id ->
                    viewModel.loadMomentDetail(id)
                }
                return@setOnItemClickListener
            }
            item.url?.takeIf { it.isNotBlank() }?.let {
                // The source tag depends on the item: FOLLOW gets "13", any other item with a
                // non-blank objectId gets "11", and the rest get none. For example, a FOLLOW item
                // with url "p?a=1" opens "p?a=1&source=13", while an item with no tag opens its
                // url unchanged.
                val source = if (item.type == "FOLLOW") {
                    "13"
                } else if (item.objectId?.isNotBlank() == true) {
                    "11"
                } else null
                UriRouter.openUrl(
                    if (source.isNullOrBlank()) item.url else "${item.url}&source=${source}"
                )
            }
        }
        val ivIcon = binding.ivIcon
        // Uses the same 800 ms click throttle as the back button, then opens the notification
        // settings route.
        ivIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivIcon.getLastClickTime() > 800L || ivIcon is Checkable) {
                ivIcon.setLastClickTime(currentTimeMillis)
                "/setting/activity/notifications".navigate(
                    this
                )
            }
        }
        val iconText = binding.iconText
        iconText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - iconText.getLastClickTime() > 800L || iconText is Checkable) {
                iconText.setLastClickTime(currentTimeMillis)
                // Confirming asks the view model to clear all messages. The list reloads only once
                // clearLiveData reports back, not right away.
                val dialog = CommonDialog(this, this)

                dialog.apply {
                    setMessage(getResString(R.string.base_text_clear_all_messages))
                    setMessageGravity(Gravity.CENTER)
                    setPositiveButtonRes(R.string.base_btn_ok) { _, _ ->
                        viewModel.clearMessages()
                        dismiss()
                    }
                    setNegativeButtonRes(R.string.base_btn_cancel) { _, _ ->
                        dismiss()
                    }
                    show()
                }
            }
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        viewModel.momentDetailLiveData.observe(this, { data ->
            if (data.auditStatus == WarmthAuditStatus.REVIEW.name) {
                val publishBean = data.toMomentPublishBean()
                openWarmthRelease(
                    null,
                    "0",
                    CommunityPlate(communityType = data.communityType),
                    publishBean
                )
            } else {
                UriRouter.openUrl("post-audit?id=${data.id}".toH5Url());
            }
        }, {
            // Failures of the moment load go to handleError, and no page is opened.
            it.handleError()
        })

        viewModel.clearLiveData.observe(this, {
            refreshHelper?.refresh()
        })
    }

    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout

    override fun getAdapterHost(): AdapterHost<WarmthCommunityMessageBean> = warmthMessagesAdapter

    override fun getStatusView(): StatusView? {
        // The stub is inflated only on the first call, and later calls reuse its root. If the view
        // is not a SuperStatusView, the cast yields null and no retry listener is attached.
        val view = if (binding.statusViewStub.isInflated) {
            binding.statusViewStub.root
        } else {
            binding.statusViewStub.viewStub?.inflate()
        } as? SuperStatusView
        // The retry listener is set again on every call, and it reloads the list through the
        // shared helper.
        view?.setOnRetryClickListener(object : StatusView.OnRetryClickListener {
            override fun onRetryClick(statusView: StatusView, status: StatusViewBuilder) {
                refreshHelper?.refresh()
            }
        })
        return view
    }

    /**
     * The same id is sent under both "id" and "message_id". Null values are sent as empty strings.
     */
    private fun logMessageDetailClick(
        id: String?,
        type: String?
    ) {
        ChannelStatistics.logEventWithParams(
            "message_detail_click",
            mapOf(
                "id" to (id ?: ""),
                "message_id" to (id ?: ""),
                "type" to (type ?: "")
            )
        )
    }
}

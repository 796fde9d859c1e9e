/*
 * Shows a paged, pull-to-refresh list of follow entries and lets the user follow or unfollow
 * people from each row. SmartListRefreshHelper loads pages through the view model into this
 * fragment's adapter, and the list refreshes whenever the page becomes visible. A follow tap
 * changes the row at once through updateFollowState and then sends the request through the view
 * model. A failed request that carries a FollowRelationResp, or a UserFollowEvent from the event
 * bus, writes the relation back into the matching row. Analytics events for profile views and
 * follow actions use source codes chosen from the list type and whether the item is a suggestion.
 */
package com.talvalio.setting.ui.user.follow

import adapter.AdapterHost
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.setupSmartRefresh
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.FollowBean
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.net2.exceptions.DataPackException
import com.talvalio.setting.R
import com.talvalio.setting.databinding.UserFollowFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/setting/fragment/user/follow/followList")
class FollowListFragment : com.talvalio.setting.ui.user.follow.Hilt_FollowListFragment<UserFollowFragmentBinding>(),
    SmartListRefreshHelper.SmartListView<FollowBean> {

    private val viewModel: FollowListViewModel by lazy {
        obtainViewModel(FollowListViewModel::class.java)
    }

    private var refreshHelper: SmartListRefreshHelper<FollowBean>? = null

    /**
     * Holds the last visibility passed to onLazyLoad; profile-view reports from the suggestion
     * observer are only sent while this is true.
     */
    private var userVisible = false

    private val followAdapter: FollowListAdapter by lazy { FollowListAdapter() }

    override fun onPrepareData() {
        super.onPrepareData()

        // Success is ignored because the row already changed before the request; on error, the
        // relation in the response is written back over that optimistic change.
        viewModel.followRelationLiveData.observe(viewLifecycleOwner, {
        }, { error ->
            (error as? DataPackException)?.data?.let {
                if (it is FollowRelationResp) {
                    updateFollowState(it.targetLogin, it.isFollowed)
                }
            }
        })
        viewModel.suggestedLiveData.observe(viewLifecycleOwner) { isSuggest ->
            if (isSuggest == true && userVisible) {
                reportPersonalInfoClick()
            }
        }
    }

    private fun reportPersonalInfoClick() {
        // With no userId nothing is logged; "type" is "1" for the current user's own list and "2"
        // otherwise, and "is_follow" is only added for other users.
        val userId = viewModel.userId ?: return
        ChannelStatistics.logEventWithParams(
            "personal_info_click", mutableMapOf(
                "userIdBy" to userId,
                "type" to if (UserHelper.isCurrentUser(
                        userId
                    )
                ) "1" else "2",
                "enter_source" to (viewModel.source ?: "0"),
                "action" to "2"
            ).also {
                if (!UserHelper.isCurrentUser(userId)) {
                    it["is_follow"] =
                        viewModel.isFollow ?: "0"
                }
                it["status"] =
                    if (viewModel.suggestedLiveData.value == true) "1" else "0"
            }.also {
                viewModel.actId?.let { actId ->
                    it["act_id"] = actId
                }
            }
        )
    }

    /**
     * Rows without a login are skipped; the follow or unfollow only proceeds when the user status
     * check returns DismissedResult.
     */
    private fun setFollowState(view: View, info: FollowBean) {
        if (info.basicInfo?.login == null) {
            return
        }
        lifecycleScope.launch {
            if (UserStatusStatusUtil.checkUserStatus(
                    childFragmentManager,
                    "1",
                    2,
                    info.basicInfo
                )
                != DialogResult.DismissedResult
            ) {
                // Any other dialog result ends the action, so no state change, request or report
                // happens.
                return@launch
            }

            // Unfollowing needs confirmation, so nothing changes until the dialog's onUnFollow
            // callback runs; following happens right away.
            if (info.relation?.isFollowed == true) {
                val dialog = UnFollowDialog(requireContext())
                dialog.onUnFollow = {
                    HapticUtils.getInstance().performHaptic(view)
                    updateFollowState(info.basicInfo?.login, false)
                    viewModel.followUser(
                        info.basicInfo?.login.orEmpty(),
                        false,
                        info.relation?.isBeFollowed == true
                    )
                    reportFollowEvent("2", info.isSuggestedData)
                }
                dialog.show()
            } else {
                HapticUtils.getInstance().performHaptic(view)
                updateFollowState(info.basicInfo?.login, true)
                viewModel.followUser(
                    info.basicInfo?.login!!,
                    true, info.relation?.isBeFollowed == true
                )
                reportFollowEvent("1", info.isSuggestedData)
            }
        }
    }

    /**
     * Each time the page becomes visible the list reloads, so changes made elsewhere show up.
     */
    override fun onLazyLoad(visible: Boolean) {
        super.onLazyLoad(visible)
        userVisible = visible
        if (visible) {
            refreshHelper?.refresh()
        }
    }

    private fun reportFollowEvent(action: String, isSuggest: Boolean) {
        if (viewModel.userId == null) {
            return
        }
        // A list of type 1 always reports "203"; for other types, suggested rows report "205" and
        // the rest "204", so a suggested row in a type 2 list gives "205".
        val followSource = if (viewModel.type == 1) {
            "203"
        } else {
            if (isSuggest) {
                "205"
            } else {
                "204"
            }
        }
        ChannelStatistics.logEventWithParams(
            "follow",
            mapOf(
                "userIdBy" to (viewModel.userId ?: ""),
                "follow_source" to followSource,
                "action" to action,
                "act_id" to (viewModel.actId ?: "")
            )
        )
    }

    /**
     * 更新关注状态
     */
    private fun updateFollowState(login: String?, isFollowed: Boolean) {
        // The predicate only matches rows with this login whose state differs from isFollowed, so
        // repeating the current state matches nothing.
        followAdapter.updateFirst({ _, t: FollowBean ->
            t.basicInfo?.login == login && t.relation?.isFollowed != isFollowed
        }, 1) { _, t: FollowBean ->
            t.relation?.isFollowed = isFollowed
        }
    }


    override fun onInitView() {
        super.onInitView()
        binding.recyclerView.adapter = followAdapter

        // Only the current user's own type 1 list uses the setting-specific empty layout; every
        // other list falls back to the base empty view.
        refreshHelper = setupSmartRefresh(
            viewModel = viewModel,
            emptyRes = if (viewModel.type == 1 && viewModel.userId == UserHelper.displayName) R.layout.setting_user_follow_list_status_empty else R.layout.base_status_empty
        )
    }


    override fun onInitData() {
        super.onInitData()

        followAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.datas[position] as FollowBean
            item.basicInfo ?: return@setOnItemClickListener
            // The profile source is "8" for type 1 lists; otherwise it is "17" for suggested rows
            // and "9" for the rest.
            val source = if (viewModel.type == 1) {
                "8"
            } else {
                if (item.isSuggestedData) {
                    "17"
                } else {
                    "9"
                }
            }
            requireContext().openUserInfo(item.basicInfo?.login, source)
        }

        followAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvFollowState) {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views skip the time check; otherwise clicks at 1000 ms and 1500 ms
                // pass once, because 500 is not over 800.
                if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    val item = adapter.datas[position] as FollowBean
                    // Rows without a login or relation data are ignored, because setFollowState
                    // needs both to choose between follow and unfollow.
                    if (item.basicInfo?.login == null || item.relation == null) {
                        return@setOnItemChildClickListener
                    }
                    setFollowState(view, item)
                }
            }
        }

    }


    override fun getLayoutResId() = R.layout.setting_fragment_user_follow

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    override fun getAdapterHost(): AdapterHost<FollowBean> = followAdapter

    override fun isEventBusEnabled() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UserFollowEvent) {
        // An event without relationBean counts as unfollowed, so the row shows the follow state.
        updateFollowState(event.login, event.relationBean?.isFollowed == true)
    }


}

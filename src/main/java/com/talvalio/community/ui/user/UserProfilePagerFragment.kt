/*
 * Shows one user's profile feed (their posts or the posts they took part in) through a
 * UserProfilePostsViewModel that backs the shared warmthFragmentModel, with a
 * SmartListRefreshHelper handling refresh, paging, and the empty and error views. onInitView sets
 * up the adapter and either loads the list or first fetches user info. onObserver ties the
 * activity signal, pin results, login state and fetched user info to list refreshes. The refresh
 * helper is lazy, and building it also fixes emptyLayoutRes, moves the error icon and binds the
 * add-post button. The awaitingTopResult flag links the pin observer to the helper's data
 * interceptor for the next load.
 */
package com.talvalio.community.ui.user

import android.util.Log
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.event.UserProfileScrollTopTabEvent
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.mvvm.SignalViewModel
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.smartRefresh
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.statistical.StatisticalUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.DelegatingLoadMoreView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.SuperStatusView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.data.request.TopMomentRequest
import com.talvalio.community.databinding.UserProfilePagerBinding
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import app.callback.ListenerHolder
import app.callback.TriggerListener
import org.greenrobot.eventbus.EventBus
import adapter.AdapterHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/community/fragment/user/profile")
class UserProfilePagerFragment : HiltUserProfilePagerFragmentBase<UserProfilePagerBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthListItem>, TriggerListener {

    /**
     * Skips the first onResume, because onInitView has already started a load by then; only later
     * resumes call autoRefresh.
     */
    private var firstResume = true
    /**
     * Set by the pin observer before it refreshes, and cleared by the data interceptor when that
     * refresh delivers data.
     */
    private var awaitingTopResult = false
    @get:JvmName("refreshHelper")
    private val refreshHelper: SmartListRefreshHelper<WarmthListItem> by lazy {
        // Stored before smartRefresh gets it as emptyRes, so the login-state observer can later
        // tell whether the required empty layout has changed.
        emptyLayoutRes = computeEmptyLayoutRes()
        val helper = smartRefresh(
            viewModel = warmthFragmentModel,
            intercept = false,
            emptyRes = emptyLayoutRes,
            errorRes = R.layout.community_user_list_error
        )
        // Does nothing unless a pin or unpin is pending; it then posts the scroll-top event,
        // scrolls to the top, ends the loading shown by the pin observer, and plays the first item
        // only when data loaded. It returns false in every case.
        helper.addDataInterceptor { dataLoaded: Boolean, _ ->
            if (awaitingTopResult) {
                EventBus.getDefault().post(UserProfileScrollTopTabEvent())
                awaitingTopResult = false
                binding.recyclerView.apply {
                    // The scroll is posted on the RecyclerView with a 500 ms delay, not run at
                    // once.
                    postDelayed({
                        smoothScrollToPosition(0)
                    }, 500)
                }
                dismissLoading()
                if (dataLoaded) {
                    postPlayFirstItem()
                }
            }
            false
        }
        // Move the error icon down depending on the screen height
        (getStatusView() as? SuperStatusView)?.getChildView(StatusViewBuilder.Error)
            ?.findViewById<View>(R.id.iv_error)?.let { errorIcon ->
                val params = errorIcon.layoutParams as ConstraintLayout.LayoutParams
                // Example: on a screen that isn't short the top margin is 82 dp, converted to
                // pixels by dpToPx; the other margins are zero.
                params.setMargins(
                    0,
                    (if (DisplayUtils.isShortScreen(errorIcon.context)) 60 else 82).dpToPx(),
                    0,
                    0
                )
                // Assigning the params back makes the view pick up the new margin.
                errorIcon.layoutParams = params
            }
        // The empty view built for the helper gets its add-post handler here; the handler is bound
        // again whenever that layout is replaced.
        bindAddPostClick()
        helper
    }
    private val actViewModel: SignalViewModel by lazy { getActivityViewModel<SignalViewModel>() }

    private var emptyLayoutRes: Int = 0
    /**
     * Picks the posts empty layout only on the posts tab when the signed-in user has a full
     * profile and owns this profile. Example: viewing someone else's posts gives the participated
     * layout, as does any non-posts tab.
     */
    private fun computeEmptyLayoutRes(): Int {
        return if (viewModel.isStatusPost) {
            val userInfo = UserHelper.getUserInfo()
            if (userInfo?.isFullProfiles() == true && UserHelper.isCurrentUser(viewModel.userId)) {
                R.layout.community_use_profile_posts_status_empty
            } else R.layout.community_use_profile_participated_status_empty
        } else {
            R.layout.community_use_profile_participated_status_empty
        }
    }
    override fun onObserver() {
        super.onObserver()

        // collectLatest cancels its own block on each new signal, and the launched job is also
        // cancelled by hand, so a refresh from an older signal cannot finish after a newer one.
        viewLifecycleOwner.lifecycleScope.launch {
            var job: Job? = null
            actViewModel.signal.collectLatest { signal ->
                // Cancel the previous job so only the latest signal is applied
                job?.cancel()
                job = viewLifecycleOwner.lifecycleScope.launch {
                    if (signal == true) {
                        refreshHelper.refresh()
                        Log.d("xz", "11111111")
                    }else{
                        // Any value other than true, including null, empties the adapter rather
                        // than reloading.
                        listAdapter?.setList(null)
                    }
                    updateAnonymousPostVisibility()

                }
            }
        }


        // Sets awaitingTopResult before refresh so the interceptor handles the data of this very
        // refresh; the loading shown here is dismissed there.
        viewModel.topMomentLiveData.observe(viewLifecycleOwner, { topMomentResp ->

            awaitingTopResult = true
            showLoading()
            if (topMomentResp.top) {
                showToast(ResourceUtils.getString(this, R.string.community_Your_post_has_been_pinned))
            } else {
                showToast(ResourceUtils.getString(this, R.string.community_Your_post_has_been_unpinned))
            }
            refreshHelper.refresh()

        }, {})
        // Applies to the posts tab only. The observer is needed when the profile is the signed-in
        // user's own or that user lacks a full profile, because either case can change the empty
        // layout.
        if (isMyProfile()) {
            val needObsFullProp = UserHelper.isCurrentUser(viewModel.userId) ||
                UserHelper.getUserInfo()?.isFullProfiles() != true
            if (needObsFullProp) {
                // repeatOnLifecycle restarts collection each time the fragment reaches RESUMED and
                // cancels it when it drops below that state.
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        UserHelper.getUserService().observeLoginState().collectLatest {
                            Logger.verbose("StatusEmpty", "isFullProfile: $it")
                            // Swap the empty view when the required layout changed
                            if (computeEmptyLayoutRes() != emptyLayoutRes) {
                                emptyLayoutRes = computeEmptyLayoutRes()
                                val statusView = getStatusView() as? SuperStatusView
                                statusView?.apply {
                                    // If the empty view is showing, the status is first moved to
                                    // Content so the view can be replaced. The previous status
                                    // is then restored, which shows the new layout.
                                    val curStatus = this.status
                                    if (curStatus == StatusViewBuilder.Empty) {
                                        this.status = StatusViewBuilder.Content
                                    }
                                    this.hideStatus(StatusViewBuilder.Empty)
                                    this.addStatus(StatusViewBuilder.Empty, emptyLayoutRes)
                                    this.status = curStatus
                                    Logger.verbose("StatusEmpty", "change empty view!!! curStatus: $curStatus")
                                }
                                // addStatus built a new empty view, so its add-post button needs a
                                // handler again.
                                bindAddPostClick()
                            }
                        }
                    }
                }
            }
        }

        // React to the fetched user info
        viewModel.otherUserInfoLiveData.observe(viewLifecycleOwner, { otherUserInfo ->
            if (UserHelper.isCurrentUser(otherUserInfo.userBasicInfo?.login)) {
                // The fetched profile belongs to the signed-in user, so the participation hint is
                // hidden and the list loads.
                binding.emptyHint.visibility = View.GONE
                refreshHelper.refresh()
            } else {
                // Update openParticipated ui.
                val userBasicInfo = otherUserInfo.userBasicInfo
                // For another user whose participation is not open, only the hint is shown and no
                // load runs; null basic info falls through to the load branch.
                if (userBasicInfo != null && !userBasicInfo.isOpenParticipated()) {
                    binding.emptyHint.visibility = View.VISIBLE
                } else {
                    binding.emptyHint.visibility = View.GONE
                    refreshHelper.refresh()
                }
            }
        }, {})
    }

    /**
     * Every call runs autoRefresh, whether show is true or false.
     */
    override fun setLoadingState(show: Boolean) {
        super.setLoadingState(show)
        refreshHelper.autoRefresh()
    }

    /**
     * Queued with post so that it runs after pending view work. It scrolls to the top and marks
     * paging ended.
     */
    override fun onInsertLocalPost() {
        super.onInsertLocalPost()
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.post {
                binding.recyclerView.smoothScrollToPosition(0)
                listAdapter?.loadMoreEnd()
            }
        }
    }

    override fun postTopMoment(topMomentRequest: TopMomentRequest) {
        this.viewModel.postTop(topMomentRequest)
    }

    override fun onInitView() {
        super.onInitView()
        isUserInfoSource = true
        viewModel.setIncludeLocal(true)
        // The adapter's existing load-more view is wrapped in a DelegatingLoadMoreView before the
        // adapter is attached.
        binding.recyclerView.adapter = listAdapter?.apply {
            setEnabled(false)
            setTopEnabled(true)
            val loadMoreView = this.loadMoreModule.loadMoreView
            this.loadMoreModule.loadMoreView = DelegatingLoadMoreView(loadMoreView)
        }
        updateAnonymousPostVisibility()
        // Registers this fragment so that onTrigger can be called through ListenerHolder.
        ListenerHolder.setListener(this)

        // Another user's participated tab waits for user info, and its observer decides whether to
        // load; all other cases load at once.
        if (!UserHelper.isCurrentUser(viewModel.userId) && viewModel.profileType == "status_participated") {
            viewModel.fetchUserInfo()
        }else{
            refreshHelper.refresh()
        }

    }

    /**
     * Shown only on the signed-in user's own posts tab; rechecked after each activity signal.
     */
    private fun updateAnonymousPostVisibility() {
        binding.myAnonymousPost.root.visibility =
            if (UserHelper.isCurrentUser(viewModel.userId) && viewModel.isStatusPost) View.VISIBLE else View.GONE
    }

    /**
     * Emits only under the same condition as isAnonymousPostVisible: the posts tab and the user's
     * own profile.
     */
    private fun sendAnonymousPostSignal(value: Boolean) {
        if (isMyProfile()) {
            if (UserHelper.isCurrentUser(viewModel.userId)) {
                actViewModel.emitHasPosts(value)
            }
        }
    }

    /**
     * Ignores clicks that come within interval ms of the last recorded one, unless the view is
     * Checkable. Example: with interval 800, a click 500 ms after an accepted one is dropped,
     * since 500 is not above 800. Accepted clicks log action "14" and open the anonymous-post
     * route.
     */
    class AnonymousPostClickListener(
        private val targetView: View,
        private val interval: Long,
        private val fragment: UserProfilePagerFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - targetView.getLastClickTime() > interval || targetView is Checkable) {
                targetView.setLastClickTime(currentTimeMillis)
                fragment.trackPersonalInfoClick("14")
                "/community/fragment/user/profile/anonymousPost".navigate(fragment.requireContext())
            }
        }
    }

    /**
     * Uses the same time check as AnonymousPostClickListener; accepted clicks open the release
     * screen with source "4" and plate "1".
     */
    class AddPostClickListener(
        private val targetView: View,
        private val interval: Long,
        private val fragment: UserProfilePagerFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - targetView.getLastClickTime() > interval || targetView is Checkable) {
                targetView.setLastClickTime(currentTimeMillis)
                fragment.requireContext().openWarmthRelease(
                    null,
                    source = "4",
                    plateInfo = CommunityPlate("1"),
                )
            }
        }
    }

    /**
     * Does nothing if the status view isn't a SuperStatusView, has no empty child, or lacks
     * llAddPost.
     */
    private fun bindAddPostClick() {
        val status = getStatusView() as? SuperStatusView
        status?.getChildView(StatusViewBuilder.Empty)?.apply {
            this.findViewById<View>(R.id.llAddPost)?.let {
                it.setOnClickListener(
                    AddPostClickListener(
                        targetView = it,
                        interval = 800,
                        fragment = this@UserProfilePagerFragment
                    )
                )
            }
        }
    }

    /**
     * The data observer is registered only for the own posts tab. Only onChanged is overridden, so
     * item-range notifications emit nothing.
     */
    override fun onInitData() {
        super.onInitData()
        val anonymousPostView = binding.myAnonymousPost.root
        anonymousPostView.setOnClickListener(AnonymousPostClickListener(anonymousPostView, 800, this))
        if (isMyProfile() && UserHelper.isCurrentUser(viewModel.userId)) {
            listAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    // A null data list gives false here, so the signal sent is true, as for a
                    // non-empty list.
                    val isEmpty = listAdapter?.data?.isEmpty() == true
                    sendAnonymousPostSignal(!isEmpty)
                }
            })
        }
    }

    override fun getActId(): String? {
        return viewModel.actId
    }
    private fun isMyProfile() : Boolean{
        return viewModel.isStatusPost
    }
    private fun trackPersonalInfoClick(action : String){
        // type is "1" for the signed-in user's own profile and "2" otherwise; act_id is added only
        // when actId is not null.
        ChannelStatistics.logEventWithParams("personal_info_click", mutableMapOf<String,String>("userIdBy" to viewModel.userId,"type" to if(UserHelper.isCurrentUser(viewModel.userId)) "1" else "2","enter_source" to viewModel.source,"action" to action).apply {
            viewModel.actId?.let {
                this["act_id"] = it
            }
        })
    }
    fun isAnonymousPostVisible(): Boolean {
        return isMyProfile() && UserHelper.isCurrentUser(viewModel.userId)
    }
    override fun getLayoutResId(): Int = R.layout.community_fragment_pager_user_profile

    /**
     * Calling this forces the lazy helper, with its side effects, to be built.
     */
    override fun getRefreshHelper(): SmartListRefreshHelper<WarmthListItem>? {
        return refreshHelper
    }

    override fun getAdapterHost(): AdapterHost<WarmthListItem> {
        return warmthListAdapter
    }

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    override fun getFeedRecyclerView(): RecyclerView? {
        return binding.recyclerView
    }

    /**
     * Item playback is turned off on the posts tab.
     */
    override fun enableItemPlay() = !(viewModel.isStatusPost)

    override fun getEmojiView(): View? {
        return null
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    /**
     * viewModel casts warmthFragmentModel back to this type, so both rely on this method producing
     * a UserProfilePostsViewModel.
     */
    override fun createFragmentModel(): WarmthFragmentModel =
        getFragmentViewModel<UserProfilePostsViewModel>()

    val viewModel: UserProfilePostsViewModel
        get() = warmthFragmentModel as UserProfilePostsViewModel

    /**
     * Later resumes reload only when the profile is the signed-in user's own.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume && UserHelper.isCurrentUser(viewModel.userId)) {
            refreshHelper.autoRefresh()
        }
        firstResume = false
    }

    /**
     * Called through ListenerHolder; it calls ListenerHolder.clear and then this fragment's
     * onDestroyView directly.
     */
    override fun onTrigger() {
        ListenerHolder.clear()
        onDestroyView()
    }

    /**
     * Example: actType "0" gives H5_DETAIL; actType "3" with featured "1" gives CHOICE_TOPIC; a
     * null or empty actType selects by tab, with posts checked before participated.
     */
    override fun getWarmthScene(): WarmthScene {
        val actType = viewModel.actType
        if (actType.isNullOrEmpty().not()) {
            if (actType == "0") {
                return WarmthScene.H5_DETAIL
            } else {
                return when (viewModel.featured) {
                    "0" -> WarmthScene.ALL_TOPIC
                    "1" -> WarmthScene.CHOICE_TOPIC
                    "2" -> WarmthScene.NO_CHOICE_TOPIC
                    else -> WarmthScene.UNKNOWN
                }
            }
        } else {
            return if (viewModel.isStatusPost) WarmthScene.MY_POSTS
            else if (viewModel.isParticipated) WarmthScene.MY_PARTICIPATE_POSTS
            else WarmthScene.MY_FOLLOWING
        }
    }

    /**
     * tabId follows the same order as the tab fallback in getWarmthScene: posts first, then
     * participated, then following.
     */
    override fun getWarmData(): WarmContentListStatData {
        return WarmContentListStatData(
            tabId = if (viewModel.isStatusPost) "profile_post"
            else if (viewModel.isParticipated) "profile_participate" else "profile_my_following",
        )
    }



}

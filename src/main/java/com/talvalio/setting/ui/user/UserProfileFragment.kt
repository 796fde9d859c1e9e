/*
 * Drives a profile page: onInitView attaches click listeners to the header views, all with an 800
 * ms interval, and onInitData observes the profile view model. Each new UI state logs a view
 * event, reapplies the scene for the current cover state and calls setupTabs, which rebuilds the
 * pager only when the own-or-other flag changes. Several paths end in
 * profileViewModel.markRefreshing: a changed follow state, a moment result, a later resume on the
 * own profile, a login success, or a follow event for the shown user. Pages are fragments looked
 * up by route with the user id, source and act id as arguments. EventBus handlers run on the main
 * thread, and the app bar animator is kept so that a new animation or releaseResources can cancel
 * the running one.
 */
package com.talvalio.setting.ui.user

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.event.PushIdEvent
import com.lannonex.base.data.event.SettingRedEvent
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.data.event.UserProfileScrollTopTabEvent
import com.lannonex.base.data.media.ImageBean
import com.lannonex.base.ktx.openMediaPreview
import com.lannonex.base.support.navigation.getFragmentWithArgs
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.ui.preview.MediaPreviewAvatarEvent
import com.lannonex.base.ui.preview.MediaPreviewChangeAvatarEvent
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.loadImage
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.core.ktx.setThrottledClickListener
import com.mq.sls.log.SLSReporter
import com.mq.sls.log.pushArrivalOrView
import com.talvalio.setting.R
import com.talvalio.setting.databinding.UserProfileFragmentBinding
import com.talvalio.setting.ui.user.adapter.UserProfilePageTabAdapter
import com.talvalio.setting.ui.user.edit.EditProfileViewModel
import com.talvalio.setting.ui.user.onMainEvent as handleMainEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * The "You" tab and the profile page of any user: header (avatar, medals, stats, follow button),
 * and the user's posts in a pager of UserProfilePagerFragment tabs. Click handling lives in the
 * listener classes beside this file, the event and scene logic in the UserProfileFragment*.kt
 * extension files.
 */
@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment<UserProfileFragmentBinding>() {

    /**
     * Lazy, so the view model is looked up on first use and the same instance is returned
     * afterwards; the listeners and extension files reach it through this property.
     */
    val profileViewModel by lazy { getViewModelOf(UserProfileViewModel::class.java) }

    /**
     * Lazy like profileViewModel; it takes avatar updates from the preview event, and its moment
     * result triggers a reload.
     */
    private val editProfileViewModel by lazy { getActivityViewModel(EditProfileViewModel::class.java) }

    /** Shown on the settings entry while the participated-privacy hint is unread. */
    var isRedDotShown: Boolean =
        !PreferenceUtils.getBooleanWithDefault("key_show_open_my_participated_red", false)

    /** True while the app bar is fully expanded and the cover image shows. */
    var isCoverShown: Boolean = false

    /** Title colour taken from the cover; null while no cover is shown. */
    var dominantColor: Int? = null

    /**
     * Falls back to 0 while the fragment is not added or has no view, so callers can read it at
     * any time without touching the binding.
     */
    val tabPosition: Int
        get() = if (isAdded && view != null) requireBinding().vpContent.currentItem else 0

    /**
     * Holds the adapter built by the latest setupTabs.
     */
    private var tabAdapter: UserProfilePageTabAdapter? = null
    /**
     * Remembers which tab set was built. Null means none yet, so the first state always builds
     * tabs, and refreshTabs forces a rebuild by clearing it.
     */
    private var tabsForSelf: Boolean? = null
    /**
     * Kept so a new animation or releaseResources can cancel the running one before it writes
     * another offset.
     */
    private var appBarAnimator: ValueAnimator? = null
    /**
     * Set to false after the first onResume, so only later resumes may trigger a reload.
     */
    private var firstResume = true
    private var visibleToUser = false

    fun requireBinding(): UserProfileFragmentBinding = binding

    fun showToast(@StringRes resId: Int) = com.lannonex.core.ktx.showToast(this, resId)

    override fun getLayoutResId(): Int = R.layout.setting_fragment_user_profile

    override fun isEventBusEnabled(): Boolean = true

    override fun setLoadingState(loading: Boolean) {
        super.setLoadingState(loading)
        // trackPersonalInfoView reads this flag, so only state updates that arrive while the last
        // loading state was true log a view.
        visibleToUser = loading
    }

    override fun onInitView() {
        super.onInitView()
        val b = requireBinding()
        b.viewModel = profileViewModel
        b.appBar.addOnOffsetChangedListener(UserProfileAppBarListener(this))
        // The chat and follow listeners time taps on the view they were given, so each view keeps
        // its own debounce and a tap on one does not block another.
        b.backImage.setOnClickListener(BackClickListener(b.backImage, 800L, this))
        b.ivOp.setOnClickListener(SettingsClickListener(b.ivOp, 800L, this))
        b.vToggleCover.setOnClickListener(AppBarToggleClickListener(b.vToggleCover, 800L, this))
        b.headAnnoBinding.root.setOnClickListener(LoginDialogClickListener(b.headAnnoBinding.root, 800L, this))
        b.headBinding.apply {
            userAvatarView.setOnClickListener(AvatarClickListener(userAvatarView, 800L, this@UserProfileFragment))
            tvBtn.setOnClickListener(FollowButtonClickListener(tvBtn, 800L, this@UserProfileFragment))
            tvChat.setOnClickListener(ChatButtonClickListener(tvChat, 800L, this@UserProfileFragment))
            tvFollowers.setOnClickListener(TabClickListener(tvFollowers, 800L, this@UserProfileFragment))
            tvFollowersTitle.setOnClickListener(ThrottledClickListener(tvFollowersTitle, 800L, this@UserProfileFragment))
            tvFollowing.setOnClickListener(ProfileTextClickListener(tvFollowing, 800L, this@UserProfileFragment))
            tvFollowingTitle.setOnClickListener(ProfileTextClickListener(tvFollowingTitle, 800L, this@UserProfileFragment))
            ivMedal.setOnClickListener(MedalEntryClickListener(ivMedal, 800L, this@UserProfileFragment))
            // The id icon and the id text share the copy behaviour but are debounced separately.
            itvId.setOnClickListener(CopyTalvalioIdClickListener(itvId, 800L, this@UserProfileFragment))
            tvTalvalioId.setOnClickListener(CopyTalvalioIdClickListener(tvTalvalioId, 800L, this@UserProfileFragment))
        }
        // Run once here so the dot reflects the stored preference before any state arrives; with
        // no state yet, isSelfProfile is null and the self check passes.
        updateRedDot()
    }

    override fun onInitData() {
        super.onInitData()
        val vm = profileViewModel
        vm.uiState.observe(viewLifecycleOwner) { state ->
            trackPersonalInfoView()
            applyProfileScene(isCoverShown)
            setupTabs(state.isSelfProfile)
        }
        vm.errorEvent.observe(viewLifecycleOwner) { profileObserverErrorHandler(it) }
        // Only the first component of the follow state is read; when it is true the profile is
        // marked for reload.
        vm.followState.observe(viewLifecycleOwner) { (changed, _) ->
            if (changed) vm.markRefreshing()
        }
        editProfileViewModel.momentResultLiveData.observe(viewLifecycleOwner, {
            vm.markRefreshing()
        }, { profileObserverErrorHandler(it) })
        // Tabs follow whether the page is the signed-in user's own one.
        val job = Ref.ObjectRef<Job?>()
        // The job holder is shared with ProfileRefreshLauncher across emissions.
        // distinctUntilChanged drops a value equal to the previous one, and launching on the view
        // lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            NonBlankFlow(vm.bgImageUrlFlow).distinctUntilChanged().collect(ProfileRefreshLauncher(job, this@UserProfileFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes with the first load; later ones reload the own profile only.
        if (!firstResume && (profileViewModel.userId.isBlank() || UserHelper.isCurrentUser(profileViewModel.userId))) {
            // A blank userId counts as the own profile. For example, returning to someone else's
            // profile does nothing here, while returning to the own one reloads it.
            profileViewModel.markRefreshing()
        }
        // Cleared after the check, so the very first resume never reloads.
        firstResume = false
    }

    private fun setupTabs(isSelf: Boolean) {
        // Returning early keeps the pager from being reset on every state update with the same
        // flag.
        if (tabsForSelf == isSelf) return
        tabsForSelf = isSelf
        // The own profile gets a third tab for followed posts; other users get two.
        val types = if (isSelf) {
            listOf("status_post", "status_participated", "status_following")
        } else {
            listOf("status_post", "status_participated")
        }
        // Any type other than the first two gets the following title.
        val titles = types.map {
            when (it) {
                "status_post" -> getResString(R.string.community_posted)
                "status_participated" -> getResString(R.string.community_participated)
                else -> getResString(R.string.base_following)
            }
        }
        val b = requireBinding()
        // The 1 is FragmentPagerAdapter's resume-only-current behaviour, so only the visible page
        // is resumed. Each rebuild sets a new adapter.
        b.vpContent.adapter = object : FragmentPagerAdapter(childFragmentManager, 1) {
            override fun getCount(): Int = types.size

            // The !! makes a failed route lookup throw. A null actId is sent as an empty string.
            override fun getItem(position: Int): Fragment = "/community/fragment/user/profile".getFragmentWithArgs(
                "/community/key/user/profile/type" to types[position],
                "/community/key/user/profile/user_id" to profileViewModel.userId,
                "/setting/key/user_page/source" to profileViewModel.source,
                "/setting/key/user_page/act_id" to (profileViewModel.actId ?: ""),
            )!!
        }
        // The eye icon on the participated tab marks the own participated posts as hidden from others.
        val showLook = !isSelf || profileViewModel.uiState.value?.userInfoBean?.isOpenParticipated != false
        // For example, another user gives true; the own page gives false only when
        // isOpenParticipated is false, and a missing state also gives true.
        val adapter = UserProfilePageTabAdapter(titles, showLook)
        tabAdapter = adapter
        b.tabLayout.setupWithAdapter(b.vpContent, adapter)
    }

    /** Rebuilds the own profile's post tabs, e.g. after the cover or the login changed. */
    fun refreshTabs() {
        // Clearing the memo makes the next setupTabs rebuild even if the flag is unchanged. With
        // no state yet, nothing happens until the observer gets one.
        tabsForSelf = null
        profileViewModel.uiState.value?.let { setupTabs(it.isSelfProfile) }
    }

    fun setAppBarOffset(offset: Int) {
        val params = requireBinding().appBar.layoutParams as? CoordinatorLayout.LayoutParams
        // Returns without change when the layout params or behaviour are not of the expected
        // types.
        val behavior = params?.behavior as? AppBarLayout.Behavior ?: return
        // Setting the offset directly moves the bar with no animation.
        behavior.topAndBottomOffset = offset
    }

    fun animateAppBarToDefault() {
        val params = requireBinding().appBar.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? AppBarLayout.Behavior ?: return
        // Cancelling first stops two animators from writing the offset at once.
        appBarAnimator?.cancel()
        // Animates from the current offset to defaultAppbarOffset over 300 ms and requests layout
        // on each frame so the bar follows the value.
        appBarAnimator = ValueAnimator.ofInt(behavior.topAndBottomOffset, defaultAppbarOffset).apply {
            duration = 300L
            addUpdateListener {
                behavior.topAndBottomOffset = it.animatedValue as Int
                requireBinding().appBar.requestLayout()
            }
            start()
        }
    }

    fun loadCoverImage(url: String?) {
        val cover = requireBinding().coverImage
        // A null or empty url clears the cover and forgets its colour.
        if (url.isNullOrEmpty()) {
            dominantColor = null
            cover.setImageDrawable(null)
        } else {
            cover.loadImage(url = url, circleCrop = false)
        }
        // The title uses the cover colour only while the cover is shown; otherwise it gets null,
        // which gives the default colour.
        applyTitleColor(if (isCoverShown) dominantColor else null)
    }

    fun applyTitleColor(color: Int?) {
        // A null colour falls back to the default title colour from resources.
        requireBinding().nickNameToolbar.setTextColor(
            color ?: ContextCompat.getColor(requireContext(), R.color.base_color_000000_90)
        )
    }

    fun updateRedDot() {
        // With no view there is no red dot view to update.
        if (view == null) return
        // The dot shows only on the own profile, or before any state is known, and only when the
        // stored hint is unread or the push FAQ flag is set.
        val show = profileViewModel.uiState.value?.isSelfProfile != false &&
            (isRedDotShown || UserLocalCache.isPushFaqRed())
        requireBinding().redOpView.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** Own avatar: preview with the change-avatar option; another user's: plain preview. */
    fun showAvatarOptions() {
        reportProfileEvent("6")
        val state = profileViewModel.uiState.value
        // The bottom text is CHANGE_AVATAR_TAG only on the own profile; the avatar event handlers
        // act only on events whose key equals it. A missing avatar url is passed as an empty
        // string.
        requireActivity().openMediaPreview(
            list = listOf(ImageBean(state?.userInfoBean?.headImgFileUrl ?: "", "")),
            initIndex = 0,
            bottomText = if (state?.isSelfProfile == true) CHANGE_AVATAR_TAG else null
        )
    }

    fun showReportDialog() {
        val report = getResString(R.string.base_report)
        CommonListDialog(requireContext()).apply {
            setItems(listOf(report))
            // The dialog has one item, and the listener gets the report text to match the
            // selection against.
            setListener(ReportMenuSelectListener(report, this@UserProfileFragment))
        }.show()
    }

    fun navigateToFollowList(type: Int) {
        "/setting/activity/follow".navigateWithArgs(
            "/setting/key/user_id" to profileViewModel.userId,
            "/setting/key/user/follow/type" to type,
            "/setting/key/user_page/act_id" to profileViewModel.actId,
            context = requireContext()
        )
    }

    fun getAvatarFrameOf() = profileViewModel.uiState.value?.achievement

    fun reportProfileEvent(action: String) {
        val vm = profileViewModel
        // type is 1 for the signed-in user's own profile and 2 for others.
        val map = mutableMapOf(
            "userIdBy" to vm.userId,
            "type" to if (UserHelper.isCurrentUser(vm.userId)) "1" else "2",
            "enter_source" to vm.warmthSceneKey,
            "action" to action
        )
        // Action 10 also carries ui_type 1.
        if (action == "10") {
            map["ui_type"] = "1"
        }
        // is_follow is added only for other users. For example, action 6 on a followed user gives
        // type 2 and is_follow 1, and an unknown relation counts as 0.
        if (!UserHelper.isCurrentUser(vm.userId)) {
            map["is_follow"] = if (vm.uiState.value?.relationBean?.isFollowed == true) "1" else "0"
        }
        // act_id is added only when present.
        vm.actId?.let { map["act_id"] = it }
        ChannelStatistics.logEventWithParams("personal_info_click", map)
    }

    fun trackFollowAction(source: String, isFollow: Boolean) {
        val vm = profileViewModel
        // action is 1 for follow and 2 for unfollow; a null actId is sent as an empty string.
        ChannelStatistics.logEventWithParams(
            "follow", mapOf(
                "userIdBy" to vm.userId,
                "follow_source" to source,
                "action" to if (isFollow) "1" else "2",
                "act_id" to (vm.actId ?: "")
            )
        )
    }

    private fun trackPersonalInfoView() {
        // Nothing is logged unless visibleToUser is true. Unlike reportProfileEvent, is_follow
        // here is a Boolean and is sent for the own profile too.
        if (!visibleToUser) return
        val vm = profileViewModel
        ChannelStatistics.logEventWithParams(
            "personal_info_view", mapOf(
                "userIdBy" to vm.userId,
                "type" to if (UserHelper.isCurrentUser(vm.userId)) "1" else "2",
                "enter_source" to vm.warmthSceneKey,
                "is_follow" to (vm.uiState.value?.relationBean?.isFollowed == true),
                "act_id" to (vm.actId ?: "")
            )
        )
    }

    /** Reports every cached push event as arrived and viewed, then clears the cache. */
    fun reportPushArrivals() {
        // With no cached event or list, nothing is reported. A null pushId becomes an empty
        // string, and only an isInAPP of exactly false passes true to the reporter.
        UserLocalCache.getPushLogEvent()?.pushLogEventList?.forEach {
            SLSReporter.getInstance().pushArrivalOrView(it.pushId ?: "", it.isInAPP == false)
            // Each entry is also logged as push_arrival with the current show type.
            ChannelStatistics.logEventWithParams(
                "push_arrival",
                mapOf(
                    "push_id" to (it.pushId ?: ""),
                    "type" to (it.subType ?: ""),
                    "online" to it.online,
                    "mode" to UserHelper.getShowType()
                )
            )
        }
    }

    /** Called by the hosting activity when it is destroyed. */
    fun releaseResources() {
        // Cancelling stops the update listener from writing offsets and requesting layout after
        // this point.
        appBarAnimator?.cancel()
        appBarAnimator = null
    }

    /**
     * The PushIdEvent and SettingRedEvent handlers forward to the extension imported as
     * handleMainEvent. A member function wins over an extension of the same name, so calling
     * onMainEvent here would recurse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: PushIdEvent) = handleMainEvent(event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: SettingRedEvent) = handleMainEvent(event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        // Only the loginSuccess type reloads the profile and logs the system status.
        if ("loginSuccess" == event.type) {
            profileViewModel.markRefreshing()
            ChannelStatistics.logEventWithParams("system_status", mapOf("type" to "3", "status" to "1"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MediaPreviewAvatarEvent) {
        // Only the own-avatar preview is handled: action 12 is logged, and the new avatar goes to
        // the edit view model.
        if (event.key == CHANGE_AVATAR_TAG) {
            reportProfileEvent("12")
            editProfileViewModel.updateAvatar(event.newAvatar, event.syncAvatar)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MediaPreviewChangeAvatarEvent) {
        // Logs action 11 only for events carrying the own-avatar key.
        if (event.key == CHANGE_AVATAR_TAG) {
            reportProfileEvent("11")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UserProfileScrollTopTabEvent) {
        // With no view there is no app bar to collapse.
        if (view == null) return
        // Collapse the header so the tab bar sits at the top.
        requireBinding().appBar.setExpanded(false, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UserFollowEvent) {
        // Another screen changed the relation with the user shown here.
        if (event.login != null && event.login == profileViewModel.userId) {
            // A null login or another user's id is ignored.
            profileViewModel.markRefreshing()
        }
    }

    companion object {
        /**
         * Used by showAvatarOptions and both avatar event handlers to recognise their own preview.
         */
        const val CHANGE_AVATAR_TAG = "user_profile_change_avatar"
        private const val FIRST_ENTRY_KEY = "key_profile_first_entry"

        fun newInstance(
            userId: String? = null,
            showBack: Boolean = true,
            source: String? = null,
            firstEntry: Boolean = false,
        ): UserProfileFragment {
            val fragment = UserProfileFragment()
            fragment.arguments = Bundle().apply {
                // A null source is stored as "0".
                putString("/setting/key/user_page/source", source ?: "0")
                // userId may be null here and is stored under the view model's key.
                putString(UserProfileViewModel.profileUserIdKey, userId)
                putBoolean(UserProfileViewModel.showBackKey, showBack)
                putBoolean(FIRST_ENTRY_KEY, firstEntry)
            }
            return fragment
        }

        fun getInstance(
            userId: String? = null,
            source: String? = null,
            actId: String? = null,
            actType: String? = null,
            featured: String? = null,
        ): UserProfileFragment {
            // Built through newInstance with the back button shown and firstEntry false.
            // requireArguments succeeds because newInstance always sets a bundle, and the three
            // extra keys go into that same bundle.
            val fragment = newInstance(userId = userId, showBack = true, source = source)
            fragment.requireArguments().apply {
                putString("/setting/key/user_page/act_id", actId)
                putString("/setting/key/user_page/act_type", actType)
                putString("/setting/key/user_page/featured", featured)
            }
            return fragment
        }
    }
}

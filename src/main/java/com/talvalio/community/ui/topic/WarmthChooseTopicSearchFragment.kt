/*
 * Runs a topic search screen where pressing the keyboard's search action reloads the result list
 * through a refresh helper bound to searchViewModel. Tapping a result's count text adds that topic
 * to ChosenTopicModel, which is shared across the activity, and pops the activity's back stack.
 * When there are no results, the empty state offers a button that opens
 * WarmthGiveTopicAdviceFragment. Back press and cancel both hide the keyboard and remove this
 * fragment from its parent fragment's child manager. The adapter and helper are built lazily and
 * need the view, so onInitView must run before either is used.
 */
package com.talvalio.community.ui.topic

import android.content.Context
import android.transition.TransitionManager
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.help.ExceptionType
import com.lannonex.base.help.FirebaseHelper
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.bindSmartRefresh
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.SuperStatusView
import com.lannonex.core.ktx.setThrottledClickListener
import com.talvalio.community.R
import com.talvalio.community.databinding.ChooseTopicItemBinding
import com.talvalio.community.databinding.ChooseTopicSearchBinding
import com.talvalio.community.ui.topic.adapter.ChooseTopicAdapter
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity
import dagger.hilt.android.AndroidEntryPoint
import adapter.AdapterHost

@AndroidEntryPoint
class WarmthChooseTopicSearchFragment
    : HiltWarmthChooseTopicSearchFragment<ChooseTopicSearchBinding>(), SmartListRefreshHelper.SmartListView<MultiItemEntity> {

    companion object {

        /**
         * A null plateInfo is still stored, as a null value under the key.
         */
        fun newInstance(plateInfo: CommunityPlate?) =
            WarmthChooseTopicSearchFragment().apply {
                arguments = bundleOf(
                    "/community/key/plateInfo" to plateInfo,
                )
            }
    }

    private val searchViewModel: ChooseTopicSearchViewModel by lazy {
        getFragmentViewModel(ChooseTopicSearchViewModel::class.java) as ChooseTopicSearchViewModel
    }
    // Scoped to the activity, so a chosen topic stays available after this fragment is removed.
    private val chosenTopicModel: ChosenTopicModel by activityViewModels()
    // The adapter reads viewLifecycleOwner on first access, so it must not be touched before the
    // view exists.
    private val topicAdapter: ChooseTopicAdapter by lazy {
        ChooseTopicAdapter(
            viewLifecycleOwner,
            clickHandler = { view: View, binding: ChooseTopicItemBinding ->
                when (view) {
                    // Only taps on countText do anything; every other view falls into the empty
                    // else branch.
                    binding.countText -> {
                        val topicId = binding.topicDetail?.id
                        WarmthReleaseV2Activity.trackPostAction(
                            "10",
                            topicId.orEmpty(),
                            chosenTopicModel.source.orEmpty(),
                            searchViewModel.plateInfo?.id.orEmpty(),
                            0,
                        )

                        val selectedList = chosenTopicModel.topicList.value
                        // The test passes when the list is null or lacks the topic. For an already
                        // chosen topic it only records the tracking call; it neither selects nor
                        // pops.
                        if (selectedList?.contains(binding.topicDetail) != true) {
                            binding.topicDetail?.let { topic ->
                                chosenTopicModel.selectTopic(topic)
                                // This pops the activity's back stack, unlike closeFragment, which
                                // removes the fragment from the parent's child manager.
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        }
                    }
                    else -> {}
                }

            }
        )
    }
    // Stays null until onInitView, so a search action before then does nothing.
    private var listHelper: SmartListRefreshHelper<MultiItemEntity>? = null

    private fun closeFragment() {
        // Keyboard, binding and commit failures are logged and swallowed, so a failed close leaves
        // the fragment in place.
        try {
            KeyboardUtils.hideKeyboard(binding.searchEdit)
            // Without a parent fragment nothing is removed.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseHelper.lazyInstance.recordException(e, ExceptionType.BIZ_EXCEPTION, "choose topic search fragment close exception")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is tied to this fragment's lifecycle, so it intercepts back only while the
        // fragment is started and is dropped once it is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeFragment()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_warmth_choose_topic_search

    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout

    override fun getAdapterHost(): AdapterHost<MultiItemEntity> = topicAdapter

    override fun onInitView() {
        super.onInitView()

        binding.viewModel = searchViewModel
        binding.topicList.adapter = topicAdapter

        // The same error layout serves both first-load and refresh failures.
        listHelper = bindSmartRefresh(
            searchViewModel,
            emptyView = R.layout.community_search_topic_empty,
            loadErrorView = R.layout.community_topic_list_error,
            refreshErrorView = R.layout.community_topic_list_error,
        )
        // If the status view is not a SuperStatusView or lacks the add button, the chain stops and
        // no listener is set.
        val statusView = getStatusView()
        (statusView as? SuperStatusView)
            ?.getChildView(StatusViewBuilder.Empty)
            ?.findViewById<View>(R.id.status_empty_add_topic)
            ?.setThrottledClickListener {
                WarmthReleaseV2Activity.trackPostAction(
                    "6",
                    source = chosenTopicModel.source.orEmpty(),
                    plateId = searchViewModel.plateInfo?.id.orEmpty(),
                    position = 0,
                )
                openAdviceFragment()
            }

        // Show the keyboard once the view is resumed, slightly delayed
        val owner = viewLifecycleOwner
        // Waits 500 ms, then suspends until the captured view lifecycle is resumed. If that view
        // is destroyed first, the coroutine is cancelled and no keyboard appears.
        binding.searchEdit.postDelayed({
            owner.lifecycleScope.launchWhenResumed {
                KeyboardUtils.showKeyboard(binding.searchEdit)
            }
        }, 500)
    }

    override fun onInitData() {
        super.onInitData()

        binding.searchBox.setThrottledClickListener {
            KeyboardUtils.showKeyboard(binding.searchBox)
            binding.searchEdit.requestFocus()
        }
        // Returning true consumes only the search action; returning false lets the default
        // handling run for other actions.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                WarmthReleaseV2Activity.trackPostAction(
                    "5",
                    "",
                    chosenTopicModel.source.orEmpty(),
                    searchViewModel.plateInfo?.id.orEmpty(),
                    0,
                )
                listHelper?.refresh()
                KeyboardUtils.hideKeyboard(binding.searchEdit)
                return@setOnEditorActionListener true
            }
            false
        }
        // Gaining focus moves searchIcon to the top of searchBox (vertical bias 0) with an
        // animated transition. Losing focus does not move it back.
        binding.searchEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val set = ConstraintSet()
                set.clone(binding.searchBox)
                set.setVerticalBias(binding.searchIcon.id, 0f)
                TransitionManager.beginDelayedTransition(binding.rootLayout)
                set.applyTo(binding.searchBox)
            }
        }
        // The keyboard is hidden here and again inside closeFragment.
        binding.cancelText.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(binding.searchEdit)
            closeFragment()
        }
    }

    // This fragment replaces fl_container in the activity's manager and is added to the back
    // stack, so back returns to the prior content. If the fragment is detached, activity is null
    // and nothing opens.
    private fun openAdviceFragment() {
        activity?.apply {
            val fragment = WarmthGiveTopicAdviceFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }
}

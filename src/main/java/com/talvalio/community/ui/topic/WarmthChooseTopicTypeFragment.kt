/*
 * Shows the topics of one topic type as a pull-to-refresh list and returns the topic the user
 * picks to the hosting activity. The refresh helper is built in onInitView from the type view
 * model and the adapter, then started by onLazyLoad, and cleared again when the view is destroyed.
 * Tapping an item's count text sends a tracking event and, unless the topic is already in the
 * activity-scoped chosen list, selects it and goes back. The empty state's button, guarded against
 * rapid clicks, sends its own event and opens the advice screen on the back stack.
 */
package com.talvalio.community.ui.topic

import adapter.AdapterHost
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.smartRefresh
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.SuperStatusView
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.data.bean.TopicTagBean
import com.talvalio.community.databinding.ChooseTopicTypeFragmentBinding
import com.talvalio.community.databinding.ChooseTopicItemBinding
import com.talvalio.community.ui.topic.adapter.ChooseTopicAdapter
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarmthChooseTopicTypeFragment : HiltTopicTypeFragmentBase<ChooseTopicTypeFragmentBinding>(),
    SmartListRefreshHelper.SmartListView<MultiItemEntity> {

    /**
     * Set in onInitView and nulled in onDestroyView, so any refresh asked for outside that window
     * is skipped by the safe call.
     */
    private var listSmartRefresh: SmartListRefreshHelper<MultiItemEntity>? = null

    private val topicTypeViewModel: ChooseTopicTypeViewModel by lazy {
        getFragmentViewModel(ChooseTopicTypeViewModel::class.java)
    }
    private val listViewModel: ChooseTopicListViewModel by lazy {
        getFragmentViewModel(ChooseTopicListViewModel::class.java)
    }

    /**
     * Activity-scoped, so the chosen list and source are shared with the other screens of the same
     * activity; selecting here is how the result leaves this fragment.
     */
    private val chosenTopicModel: ChosenTopicModel by activityViewModels()

    override fun onLazyLoad(visibleToUser: Boolean) {
        super.onLazyLoad(visibleToUser)

        // Does nothing if the view was never set up or has already been destroyed.
        listSmartRefresh?.autoRefresh()
    }

    override fun onInitView() {
        super.onInitView()

        val topicListAdapter = topicAdapter

        val typeListViewModel = topicTypeViewModel

        binding.recyclerView.adapter = topicListAdapter

        // The helper reads from the type view model; the error layout is reused for the offline
        // state.
        listSmartRefresh = smartRefresh(
            typeListViewModel,
            emptyRes = R.layout.community_search_topic_empty,
            errorRes = R.layout.community_topic_list_error,
            offlineRes = R.layout.community_topic_list_error
        )

        // The empty state offers a button to suggest a new topic
        (getStatusView() as? SuperStatusView)?.getChildView(StatusViewBuilder.Empty)
            ?.findViewById<View>(R.id.status_empty_add_topic)
            ?.let {
                // Clicks closer together than 800 ms are ignored.
                it.setOnClickListener(
                    DebouncedClickListener(
                        it,
                        800,
                        this@WarmthChooseTopicTypeFragment
                    )
                )
            }

    }

    override fun getLayoutResId(): Int {
        return R.layout.community_fragment_warmth_choose_topic_type
    }

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    override fun getAdapterHost(): AdapterHost<MultiItemEntity> {
        return topicAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listSmartRefresh = null
    }

    /**
     * Built once on first use; its callback reacts only to taps on the item's count text and
     * ignores any other view.
     */
    private val topicAdapter: ChooseTopicAdapter by lazy {
        ChooseTopicAdapter(
            viewLifecycleOwner,
            listViewModel,
        ) { view: View, binding: ChooseTopicItemBinding ->
            if (view == binding.countText) {
                // Missing ids become empty strings, so the tracking call always gets non-null
                // values.
                val topicId = binding.topicDetail?.id ?: ""
                val source = chosenTopicModel.source ?: ""
                val plateId = listViewModel.plateInfo?.id ?: ""
                WarmthReleaseV2Activity.trackPostAction("10", topicId, source, plateId, 0)
                // hasContainer is false when the chosen list is null, the item has no detail, or
                // the list has no equal entry; for example, with a null list and a non-null detail
                // the topic is selected.
                val originTopicList = chosenTopicModel.topicList.value
                val hasContainer = originTopicList?.let {
                    binding.topicDetail?.let { detail ->
                        it.contains(detail)
                    }
                } ?: false
                if (!hasContainer) {
                    binding.topicDetail?.let {
                        chosenTopicModel.selectTopic(it)
                        // The fragment closes only after a new selection; tapping a topic that is
                        // already chosen leaves the screen open.
                        activity?.onBackPressed()
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the topic tag argument.
         */
        private const val TOPIC_TAG = "topicTag"

        fun newInstance(topicTag: TopicTagBean): WarmthChooseTopicTypeFragment {
            return WarmthChooseTopicTypeFragment().apply {
                arguments = bundleOf(
                    TOPIC_TAG to topicTag
                )
            }
        }
    }

    /**
     * Kept as a nested class so it can reach the fragment's private models and methods.
     */
    private class DebouncedClickListener(
        private val clickView: View,
        private val intervalMillis: Long,
        private val fragment: WarmthChooseTopicTypeFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()

            // Passes when more than intervalMillis has gone by since the time stored on the view,
            // or always for a Checkable view; with the last click at 1000 and an 800 ms interval,
            // a click at 1500 is dropped and one at 1801 goes through.
            if (now - clickView.getLastClickTime() > intervalMillis || clickView is Checkable) {
                clickView.setLastClickTime(now)
                val source = fragment.chosenTopicModel.source ?: ""
                val plateId = fragment.listViewModel.plateInfo?.id ?: ""
                WarmthReleaseV2Activity.trackPostAction("6", source = source, plateId = plateId, position = 0)
                fragment.showGiveAdviceFragment()
            }
        }

    }

    /**
     * Uses the activity's fragment manager and adds the change to the back stack, so pressing back
     * comes back to this list.
     */
    private fun showGiveAdviceFragment() {
        val giveAdviceFragment = WarmthGiveTopicAdviceFragment.newInstance()
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.fl_container, giveAdviceFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

}

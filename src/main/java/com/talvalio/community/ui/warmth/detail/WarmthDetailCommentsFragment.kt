/*
 * Shows the comment list of one moment and keeps it in step with actions taken elsewhere on the
 * page. onInitView copies the moment id and list type from the arguments onto
 * WarmthDetailFragmentViewModel and starts the first load through a SmartListRefreshHelper, which
 * reports totals and loaded pages to the host's callbacks. The adapter is attached to the
 * RecyclerView only once detailLiveData emits. The host's click callbacks are forwarded from the
 * adapter. Public methods and an EventBus subscriber edit the adapter's rows inside lifecycleScope
 * when a comment is deleted, liked, removed or sent.
 */
package com.talvalio.community.ui.warmth.detail

import adapter.AdapterHost
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.community.comment.CommentAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.real
import com.lannonex.base.model.event.WarmthCommentSendEvent
import com.lannonex.base.support.refresh.RefreshLayout
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createSmartListRefreshHelper
import com.talvalio.community.R
import com.talvalio.community.data.result.MomentLikeBeanResult
import com.talvalio.community.databinding.FragmentWarmthDetailCommentsBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

class WarmthDetailCommentsFragment :
    BindingFragment<FragmentWarmthDetailCommentsBinding>(),
    SmartListRefreshHelper.SmartListView<MultiItemEntity> {
    /**
     * Built on first access with the mode taken from detailLiveData at that moment, which is false
     * if no value exists yet; initAdapterEvent later overwrites detailMode with the emitted value.
     */
    private val warmthDetailAdapter: CommentAdapter by lazy {
        CommentAdapter(
            viewModel.detailLiveData.value?.real == true
        )
    }

    override fun getAdapterHost() = warmthDetailAdapter

    /**
     * getViewModel returns a general type, so the result is cast to the concrete view model.
     */
    private val viewModel: WarmthDetailFragmentViewModel by lazy {
        getViewModel(WarmthDetailFragmentViewModel::class.java) as WarmthDetailFragmentViewModel
    }

    override fun getRefreshLayout(): RefreshLayout = binding.refreshLayout

    var onItemChildClick:
        ((AdapterHost<out MultiItemEntity>, View, Int) -> Unit)? =
        null
    var onItemClick:
        ((AdapterHost<out MultiItemEntity>, View, Int) -> Unit)? = null
    var onItemLongClick:
        ((AdapterHost<out MultiItemEntity>, View, Int) -> Unit)? =
        null
    var onCommentAction: ((String, String, Boolean) -> Unit)? = null
    var onTotalChanged: ((Long) -> Unit)? = null
    var onListLoaded: ((List<MultiItemEntity>) -> Unit)? = null

    /**
     * Created lazily on the first refresh() call in onInitView, with status layouts for loading,
     * empty, error and fail states.
     */
    private val refreshHelper: SmartListRefreshHelper<MultiItemEntity> by lazy {
        createSmartListRefreshHelper(
            viewModel = viewModel,
            loadingLayoutId = R.layout.base_status_loading_top,
            emptyLayoutId =
            R.layout.community_view_comment_empty,
            errorLayoutId = R.layout.base_status_error_top,
            failLayoutId = R.layout.base_status_error_top
        ).apply {
            // Runs on each loaded page: it reports the total, if present, and the page's list to
            // the host, then returns false in every case.
            addDataInterceptor { isRef, listData ->
                listData.getTotal()?.let {
                    onTotalChanged?.invoke(it.toLong())
                }
                onListLoaded?.invoke(listData.getListNoNull())

                // Preloading starts only after a refresh returns a full first page. For example,
                // 20 items sets a preload distance of 5, but 19 items leaves it unset.
                if (isRef && listData.getListNoNull().size >= 20) {
                    setPreLoad(5)
                }
                false
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onObserver() {
        super.onObserver()
        // Binding happens only on the first emission, because the adapter is non-null afterwards,
        // so later detail updates do not change detailMode.
        viewModel.detailLiveData.observe(this) {
            if (binding.recyclerView.adapter == null) {
                initAdapterEvent(it.real)
            }
        }
    }

    override fun onInitView() {
        super.onInitView()
        // These argument keys must match the ones newInstance writes, or the values read here are
        // null.
        viewModel.currentMomentId = arguments?.getString("community/key/detail/momentId")
        viewModel.replyId = arguments?.getString(commentsListTypeKey)
        // Pull-to-refresh is off, so this fragment loads only through refreshHelper calls.
        binding.refreshLayout.setEnableRefresh(false)
        refreshHelper.refresh()
    }

    override fun onViewListener() {
        super.onViewListener()
    }

    /**
     * Every listener forwards to a nullable host callback, so after clearListeners the adapter's
     * events do nothing.
     */
    private fun initAdapterEvent(detailMode: Boolean) {
        warmthDetailAdapter.detailMode = detailMode
        binding.recyclerView.adapter = warmthDetailAdapter
        warmthDetailAdapter.setOnItemChildClickListener { adapter, view, pos ->
            onItemChildClick?.invoke(adapter, view, pos)
        }
        warmthDetailAdapter.setOnItemClickListener { adapter, view, pos ->
            onItemClick?.invoke(adapter, view, pos)
        }
        // Returns true even when no callback is set, so the long press is always consumed.
        warmthDetailAdapter.setOnItemLongClickListener { adapter, view, pos ->
            onItemLongClick?.invoke(adapter, view, pos)
            true
        }
        warmthDetailAdapter.onContentLongClick = { adapter, item, view, pos ->
            onItemLongClick?.invoke(adapter, view, pos)
        }
        // Content clicks pass this fragment's adapter instead of the adapter argument.
        warmthDetailAdapter.onContentClick = { adapter, item, view, pos ->
            onItemClick?.invoke(warmthDetailAdapter, view, pos)
        }
    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_warmth_detail_comments

    /**
     * Puts the list type, moment id and comment id into the fragment's arguments.
     */
    companion object Factory {
        const val commentsListTypeKey = "COMMENTS_LIST_TYPE"

        fun newInstance(
            commentsListType: String? = null,
            momentId: String? = null,
            commentId: String? = null
        ) = WarmthDetailCommentsFragment()
            .apply {
                arguments = Bundle()
                    .apply {
                        putString(commentsListTypeKey, commentsListType)
                        putString("community/key/detail/momentId", momentId)
                        putString("/community/key/detail/comment_id", commentId)
                    }
            }
    }

    fun deleteComment(bean: WarmthCommentBean) {
        lifecycleScope.launch {
            warmthDetailAdapter.deleteComment(bean)
        }
    }

    /**
     * Updates only the first WarmthCommentBean whose id matches and stores the opposite of like.
     * For example, like = true leaves the row unliked.
     */
    fun commentLike(commentId: String?, like: Boolean) {
        lifecycleScope.launch {
            warmthDetailAdapter.updateFirst(
                { _, item ->
                    item is WarmthCommentBean && item.id == commentId
                },
                3,
                { itemPos, _ ->
                    (warmthDetailAdapter.datas[itemPos] as? WarmthCommentBean)?.apply {
                        setLike(!like)
                    }
                }
            )
        }
    }

    /**
     * Flips the row's current like state, so calling it once reverses one earlier toggle.
     */
    fun likeFailure(commentId: String?) {
        lifecycleScope.launch {
            warmthDetailAdapter.updateFirst(
                { _, item ->
                    item is WarmthCommentBean && item.id == commentId
                },
                3,
                { itemPos, _ ->
                    (warmthDetailAdapter.datas[itemPos] as? WarmthCommentBean)?.apply {
                        setLike(!isLiked())
                    }
                }
            )
        }
    }

    /**
     * Drops every host callback, including ones that adapter listeners still forward to.
     */
    fun clearListeners() {
        onTotalChanged = null
        onListLoaded = null
        onCommentAction = null

        onItemChildClick = null
        onItemClick = null
        onItemLongClick = null
    }

    /**
     * Stops at the first matching comment by returning from the coroutine, so at most one row is
     * removed.
     */
    fun remove(id: String) {
        lifecycleScope.launch {
            warmthDetailAdapter.datas.forEach {
                if (it is WarmthCommentBean && it.id == id) {
                    warmthDetailAdapter.remove(it)
                    return@launch
                }
            }
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Runs on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onMainEvent(event: WarmthCommentSendEvent) {
        // Comments sent for other moments are ignored.
        if (event.warmthId == viewModel.currentMomentId) {
            lifecycleScope.launch {
                // Records the new comment's id in seenIds before it is inserted.
                viewModel.seenIds[event.warmthCommentBean.id ?: ""] =
                    event.warmthCommentBean.id ?: ""

                warmthDetailAdapter.insertChildComment(event.warmthCommentBean)
                warmthDetailAdapter.notifyDataSetChanged()
                // Uses the same 20-row threshold and preload distance of 5 as the page
                // interceptor.
                if (warmthDetailAdapter.datas.size >= 20) {
                    refreshHelper.setPreLoad(5)
                }
                // A new parent comment scrolls the list back to the top so it can be seen.
                if (event.warmthCommentBean.parent == true) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Checks every row, not just the first match. A matching parent comment is rebound in place,
     * while each matching non-parent row calls onPostLike, so duplicate ids would call it more
     * than once.
     */
    fun like(
        bean: MomentLikeBeanResult,
        onPostLike: () -> Unit
    ) {
        lifecycleScope.launch {
            warmthDetailAdapter.datas.forEachIndexed { index, it ->
                if (it is WarmthCommentBean && it.id == bean.commentId) {
                    if (it.parent == true) {
                        warmthDetailAdapter.notifyItemChanged(index)
                    } else {
                        onPostLike()
                    }
                }
            }
        }
    }
}

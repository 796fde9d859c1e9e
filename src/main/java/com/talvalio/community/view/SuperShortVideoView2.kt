/*
 * Vertical paging video feed. A RecyclerView with a PagerSnapHelper and
 * SuperShortVideoLayoutManager shows one item per page, and whenever scrolling settles, the
 * snapped page's position goes to onPageSelected. That method has TXVodPlayerManager cache players
 * for a small window of nearby VideoModels, then gives the selected position's player to the
 * page's TXVideoBaseView2. videoList is filled separately by setVideos or appendVideos and is read
 * by adapter position, so it must stay in step with the adapter. A GestureDetector inside an item
 * touch listener decides, per gesture, whether the list pages vertically or the gesture goes to
 * onSwipeLeftAndRightListener as a horizontal swipe. setAdapter must run first, because it
 * attaches the snap helper and registers every listener.
 */
package com.talvalio.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.example.lib_utils.DisplayUtils
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.support.refresh.RefreshLayout
import com.lannonex.core.utils.Logger
import com.tencent.liteav.demo.vodcommon.entity.VideoModel
import com.talvalio.community.databinding.VideoShortPlayItemBinding
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import com.talvalio.video.video_shortvideo.R
import com.talvalio.video.video_shortvideo.core.TXVodPlayerManager

import com.talvalio.video.video_shortvideo.databinding.VideoShortLayoutSuperVideoViewBinding

import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class SuperShortVideoView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: VideoShortLayoutSuperVideoViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.video_short_layout_super_video_view,
        this,
        true
    )
    /**
     * Size of the window that getNearbyVideos returns around the selected position for the player
     * cache.
     */
    private val preloadCount = 3
    private val lock = Any()
    private val playerManager by lazy { TXVodPlayerManager(context) }
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }  // 轮播列表
    private val layoutManager by lazy { SuperShortVideoLayoutManager(context) }  // 纵向轮播列表
    lateinit var mAdapter: WarmthListAdapter
    /**
     * Last page reported to onCurrentPageListener; because it starts at 0, first settling on page
     * 0 reports nothing.
     */
    var lastPage = 0
    var currentItemView: TXVideoBaseView2? = null  // 当前页的播放视图
    private var released = false
    /**
     * Adapter position of the snapped child, updated only when scrolling reaches idle with a valid
     * position.
     */
    private var currentPosition = 0

    val currentlyPosition: Int
        get() = currentPosition

    val recyclerView: RecyclerView
        get() = binding.rvSuperShortVideo
    val refreshLayout: RefreshLayout
        get() = binding.refreshLayout

    var onSwipeLeftAndRightListener: ((MotionEvent, Int) -> Unit)? = null

    var onCurrentPageListener: ((currentPage: Int, toNext: Boolean) -> Unit)? =
        null  // 首次加载或者滑动更新了当前页

    /**
     * Direction lock for the current gesture: null until onScroll sees movement, then true for
     * vertical or false for horizontal, until UP or CANCEL resets it.
     */
    var verticalSwipe: Boolean? = null // 初始状态为 null
    val gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {  // 主要根据上下滑动进行翻页
                // The step counts as vertical when the Y distance is larger than the X distance;
                // for example, distanceX 3 and distanceY 10 is vertical.
                val isScrollVertically = abs(distanceY) > abs(distanceX)
                if (isScrollVertically) {
                    if (verticalSwipe != null && verticalSwipe != true) {
                        return super.onScroll(e1, e2, distanceX, distanceY) // 如果已开始横向滑动，不执行纵向滑动操作
                    }
                    verticalSwipe = true // 标记为纵向滑动
                    if (distanceY > 0) {
                        //  上滑，执行翻页操作
                        Logger.debug("321321321", " 上滑，执行翻页操作")
                    } else {
                        //  下滑，执行翻页操作
                        Logger.debug("321321321", " 下滑，执行翻页操作")
                    }
                    // Vertical scrolls return the default result (false), so the item touch
                    // listener does not intercept and RecyclerView keeps paging normally.
                    return super.onScroll(e1, e2, distanceX, distanceY)
                } else {
                    if (verticalSwipe != null && verticalSwipe != false) {
                        return super.onScroll(e1, e2, distanceX, distanceY) // 如果已开始纵向滑动，不执行横向滑动操作
                    }
                    verticalSwipe = false // 标记为横向滑动
                    if (distanceX > 0) {
                        // 右滑
                        Logger.debug("321321321", " 右滑")
                    } else {
                        // 左滑
                        Logger.debug("321321321", " 左滑")
                    }
                }
                // Returning true for a horizontal move makes onInterceptTouchEvent return true,
                // and RecyclerView then sends the rest of the gesture to this listener's
                // onTouchEvent instead of scrolling.
                return true// 返回 true 表示已经处理了滑动事件
            }

        }
    )

    /**
     * Set on ACTION_DOWN in the lower 30% of the screen and cleared on ACTION_UP or ACTION_CANCEL; while true, the
     * list does not intercept that gesture.
     */
    var touchInLowerArea: Boolean? = null // 初始状态为 null

    private fun initListeners() {
        binding.rvSuperShortVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                snapHelper.findSnapView(layoutManager)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //在没有检测到滚动时触发
                    val childView = snapHelper.findSnapView(layoutManager) ?: return
                    val snapPosition = recyclerView.getChildAdapterPosition(childView)
                    if (snapPosition == RecyclerView.NO_POSITION) return
                    // The page is taken from the snapped child only once scrolling has stopped;
                    // without a snap view or a valid adapter position, nothing is selected.
                    currentPosition = snapPosition
                    onPageSelected(currentPosition)
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val view = snapHelper.findSnapView(layoutManager)
                // 处理视频播放位置变化
                if (autoPlayEnabled) {
                    // RecyclerView also calls onScrolled with zero deltas after a layout changes
                    // the visible range, so with autoplay on, the first such call selects the
                    // initial page and then clears the flag.
                    onScrollStateChanged(recyclerView,RecyclerView.SCROLL_STATE_IDLE)
                    autoPlayEnabled = false
                }
                // When the list cannot scroll further up or down, every scroll callback re-runs
                // idle handling; repeated calls for the same page skip rebinding because
                // playingPosition already matches.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView,RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        })
        // 添加滑动事件监听
        binding.rvSuperShortVideo.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                Logger.debug("321321321", " onInterceptTouchEvent:${e.action}")
                // Only a child under the touch point is examined; if there is none, interception
                // depends only on the gesture logic below.
                val childView = binding.rvSuperShortVideo.findChildViewUnder(e.x, e.y)

                childView?.let {
                    val childViewHolder = (binding.rvSuperShortVideo.getChildViewHolder(it)
                            as BaseBoundHolder<*>).dataBinding
                    if (childViewHolder is VideoShortPlayItemBinding) {
                        val tempViewHolder = childViewHolder
                        // 文本展开时，触摸在文本上不让列表拦截事件
                        if (tempViewHolder.videoView.tvContentView.maxLines > 6) {
                            // The bounds come from getLocationOnScreen, so they compare directly
                            // with rawX and rawY rather than the view-relative x and y.
                            val location = IntArray(2)
                            tempViewHolder.videoView.tvContentView.getLocationOnScreen(location)

                            val textViewWidth = tempViewHolder.videoView.tvContentView.measuredWidth
                            val textViewHeight =
                                tempViewHolder.videoView.tvContentView.measuredHeight

                            // 获取事件的坐标
                            val x = e.rawX
                            val y = e.rawY
                            // 判断触摸点是否在文本视图上
                            val isTouchingOnTextView =
                                x >= location[0] && x <= location[0] + textViewWidth && y >= location[1] && y <= location[1] + textViewHeight
                            // 根据触摸点位置决定是否拦截事件
                            binding.rvSuperShortVideo.requestDisallowInterceptTouchEvent(
                                isTouchingOnTextView
                            )
                        }
                    }
                }

                // UP and CANCEL end the gesture, so both flags are cleared for the next one.
                if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                    verticalSwipe = null // 重置状态
                    touchInLowerArea = null
                } else if (e.action == MotionEvent.ACTION_DOWN) {
                    // 检查触摸是否在屏幕的下面部分(70%以下)
                    touchInLowerArea = e.y > DisplayUtils.getScreenHeight(context) * 0.70f
                    // The DOWN event reaches the swipe listener here because onTouchEvent only
                    // receives events after this listener intercepts.
                    onSwipeLeftAndRightListener?.invoke(e, e.action)
                }
                // Gestures that start in the lower area skip the GestureDetector, so this listener
                // never takes them over; elsewhere, the detector's verdict decides interception.
                return if (touchInLowerArea == true) false
                else gestureDetector.onTouchEvent(e)
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                if (e.action == MotionEvent.ACTION_UP) {
                    verticalSwipe = null
                }
                // 检查触摸是否在屏幕的下面部分(70%以下)
                if (e.y > DisplayUtils.getScreenHeight(context) * 0.70f) {
                    verticalSwipe = null
                } else {
                    onSwipeLeftAndRightListener?.invoke(e, e.action)
                }
                Logger.debug("321321321", " onTouchEvent:${e.action}")
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // 不需要处理
            }
        })
    }


    private val videoList: MutableList<VideoModel> = ArrayList()
    /**
     * Position whose player is bound to the current page view; -1 means none, so the first
     * selection always binds a player.
     */
    private var playingPosition = -1

    /**
     * Nulls and items that are not WarmthListBean are skipped without adding anything, so indexes
     * stay aligned with the adapter only if it holds the same beans.
     */
    fun appendVideos(list: List<WarmthListItem?>) {
        list.forEach {
            if (it is WarmthListBean) {
                videoList.add(it.videoDetailModel)
            }
        }
    }

    var autoPlayEnabled = false  // 是否自动播放
    /**
     * Replaces the whole list and casts every item to WarmthListBean, so a null or other item
     * throws; a null autoPlay counts as false.
     */
    fun setVideos(warmthListBean: List<WarmthListItem?>, autoPlay: Boolean? = null) {
        videoList.clear()
        autoPlayEnabled = autoPlay ?: false
        warmthListBean.forEach { item -> videoList.add((item as WarmthListBean).videoDetailModel) }
    }

    /**
     * Returns up to count videos starting one before position, shifted back so the window fits:
     * with 10 videos and count 3, position 5 gives indices 4 to 6, position 9 gives 7 to 9, and
     * with 2 videos the start clamps to 0 and only 2 come back.
     */
    fun getNearbyVideos(position: Int, count: Int): List<VideoModel> {
        var count = count
        var startIndex = position - 1
        if (startIndex + count > videoList.size) {
            startIndex = videoList.size - count
        }
        if (startIndex < 0) {
            startIndex = 0
        }
        val videos: MutableList<VideoModel> = ArrayList<VideoModel>()
        var i = startIndex
        while (i < videoList.size && count > 0) {
            videos.add(videoList[i])
            count--
            i++
        }
        return videos
    }

    /**
     * Clears the adapter and unbinds the layout; after this, onPageSelected returns before
     * notifying the listener or updating controls.
     */
    fun release() {
        released = true
        binding.rvSuperShortVideo.adapter = null
        binding.unbind()
    }

    /**
     * Rebinds a player only when the position differs from playingPosition; if no snap view is
     * found it returns before updating playingPosition, so a later call retries.
     */
    fun onPageSelected(position: Int) {
        if (playingPosition != position) {
            //每个 item 视图改变时，都重新设置数据源
            val childView: View = snapHelper.findSnapView(layoutManager) ?: return
            this.currentItemView = childView.findViewById(R.id.baseItemView)
            val saveVideoList = getNearbyVideos(position, preloadCount)
            // The cached window always contains position itself, whether it is shifted or clamped.
            playerManager.updatePlayerCache(saveVideoList)
            val vodPlayer = playerManager.getPlayer(videoList[position])
            this.currentItemView?.setTXVodPlayer(vodPlayer)
            this.playingPosition = position
        }
        if (currentItemView == null || released) return

        // toNext is true when moving to a higher position, and equal positions report nothing; for
        // example, lastPage 2 to position 3 reports (3, true).
        if (lastPage > position) {
            onCurrentPageListener?.invoke(position, false)
        } else if (lastPage < position) {
            onCurrentPageListener?.invoke(position, true)
        }

        lastPage = position
        // Controls are refreshed on every call that gets here, even when the player was not
        // rebound.
        currentItemView?.updateControlsVisibility(
            videoList[position].isSensitivePlay,
            videoList[position].isPublics
        )
    }

    fun setAdapter(warmthListAdapter: WarmthListAdapter) {
        this.mAdapter = warmthListAdapter
        val recyclerView = binding.rvSuperShortVideo
        snapHelper.attachToRecyclerView(recyclerView)  //设置轮播
        recyclerView.layoutManager = layoutManager
        recyclerView.setItemViewCacheSize(6)
        recyclerView.setHasFixedSize(true)  // 是否固定大小
        recyclerView.setDrawingCacheEnabled(true)
        recyclerView.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW)
        recyclerView.adapter = mAdapter
        layoutManager.scrollToPosition(0)

        // Scroll and touch listeners are registered only here, after the snap helper and layout
        // manager are in place, so paging and player binding start once this runs.
        initListeners()
    }

    fun pausePlayer() {
        currentItemView?.pausePlayback()
    }
    fun destroy() {
        synchronized(lock) {
        }
        // Releases the current page's player first, then every player held by the manager.
        currentItemView?.releaseVodPlayer()
        playerManager.releaseAll()
    }

    fun updateVideo(position: Int, warmthListItem: WarmthListItem) {

        // Only the model is replaced: the page already playing keeps its bound player because
        // playingPosition does not change, and items that are not WarmthListBean are ignored.
        if (warmthListItem is WarmthListBean) {
            this.videoList[position] = warmthListItem.videoDetailModel
        }
    }
}

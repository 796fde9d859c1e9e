/*
 * A FrameLayout item view for short-video playback. It inflates a data-binding layout, wires the
 * seekbar, tap and button listeners, and receives TXVodPlayerWrapper events as that player's
 * VodEventListener. A player must be handed over with setTXVodPlayer first; until then every play,
 * pause and seek call does nothing, because vodPlayer is null. Progress events go from onPlayEvent
 * into updateProgress. That path is suppressed while the user drags the seekbar and is throttled
 * by the shared `last` timestamp, which seek release also sets. The view registers itself as the
 * player's listener only when updateControlsVisibility resumes playback, and stopAndDetach or
 * releaseVodPlayer unregister it.
 */
package com.talvalio.community.view

import android.animation.Animator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.databinding.VideoShortPlayerItemBinding
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.core.BaseClickListener
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthUrlBean
import com.lannonex.base.data.bean.community.toCharSequence
import com.lannonex.base.help.video.VideoHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.base.view.UserAvatarView
import com.lannonex.base.view.ViewReplacementSpan
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.throttleClick
import com.tencent.liteav.demo.superplayer.helper.VolumeHelper
import com.talvalio.community.R
import com.talvalio.community.ui.video.dialog.CommentsScrollHelper
import com.talvalio.community.ui.video.dialog.EdgeInsets
import com.talvalio.video.video_shortvideo.core.TXVodPlayerWrapper
import me.jessyan.autosize.utils.ScreenUtils
import java.util.Locale

class TXVideoBaseView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TXVodPlayerWrapper.VodEventListener {

    /**
     * Invoked only from the "view sensitive video" button click in initListeners.
     */
    interface ClickSensitiveListener {
        fun onClickSensitiveView()
    }
    /**
     * Assigned in the init block at the end of the class. The lazy view properties below read it
     * on first access, which is safe because they are not evaluated during construction.
     */
    var binding: VideoShortPlayerItemBinding
    /**
     * Null until setTXVodPlayer; every playback path guards it with ?. or an early return.
     */
    private var vodPlayer: TXVodPlayerWrapper? = null
    private var pendingSensitiveFlag: Boolean? = null
    /**
     * Time in ms of the last accepted progress update or seek release; updateProgress drops events
     * within 500 ms of it.
     */
    private var last: Long = 0L
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, updateProgress
     * ignores player events.
     */
    private var seeking: Boolean = false

    private var clickListener: ClickSensitiveListener? = null
    // 播放次数统计
    var playNumber: Long = 0
    // 视频播放次数回调
    var onVideoPlayStatListener: ((Long) -> Unit)? = null

    /**
     * Each lazy getter caches the bound child view on first use, so later reads skip the binding
     * lookup.
     */
    val tvContentView: TextView by lazy { binding.tvContent }
    val ivAvatarView: UserAvatarView by lazy { binding.ivAvatar }
    val ivPromptView: ImageView by lazy { binding.ivPrompt }
    val tvContentMoreView: TextView by lazy { binding.tvContentMore }
    val tvShareView: TextView by lazy { binding.tvShareNumb }
    val tvCommentsView: TextView by lazy { binding.tvComments }
    val seekbar: SeekBar by lazy { binding.seekbarShortVideo }

    // 单击视频时切换信息层的显示
    private var screenCleared: Boolean = false
    var isMeSensitiveShow: Boolean =false

    /**
     * Read only by the single-tap handler: tvContentMore is shown when the info layer is on and
     * this flag is true. Init sets it to true.
     */
    var isContentMoreViewVisible : Boolean = false

    // 开始播放视频后的回调
    override fun onStartPlay() {
        // The loading spinner hidden here is the one made visible when updateControlsVisibility
        // resumes the player.
        VideoHelper.instance.warnIfMobileNetwork()
        // 关闭loading
        if (binding.pbLoading.visibility == View.VISIBLE) {
            binding.pbLoading.visibility = View.GONE
        }
    }

    /**
     * Resets the count to 1 rather than incrementing, so a reused view restarts counting. For
     * example, after 3 plays, onFirstPlay gives 1 and the next increment gives 2.
     */
    override fun onFirstPlay() {
        playNumber = 1
        onVideoPlayStatListener?.invoke(playNumber)
    }

    // 播放次数递增回调
    override fun onPlayCountIncrement(){
        playNumber += 1
        onVideoPlayStatListener?.invoke(playNumber)
    }

    // 视频播放状态变化回调
    override fun onVodStateChanged() {

    }

    /**
     * 播放事件监听
     *
     * @param bundle 播放事件的参数包，通过该参数包，可以获取到播放的一些音视频状态信息
     */
    override fun onPlayEvent(bundle: Bundle) {
        // All progress handling, including throttling and the seeking guard, happens in
        // updateProgress.
        updateProgress(bundle)
    }

    /**
     * 更新控件的可见性和交互状态。
     *
     * @param isShowControl 为 true 时显示进度栏并恢复播放，否则显示敏感遮罩并禁用按钮。
     * @param isShowPrivateView 为 false 时显示私密内容遮罩并直接返回。
     *
     * 仅在播放器存在且未在播放时更新按钮状态，最后刷新静音图标。
     */
    fun updateControlsVisibility(
        isShowControl: Boolean,
        isShowPrivateView: Boolean?,
    ) {
        // Only an explicit false shows the private overlay; null and true both continue. The early
        // return leaves the player and controls untouched and skips updateMuteText.
        if (isShowPrivateView == false) {
            binding.layoutPrivate.rootLayout.background = ResourceUtils.drawable(context,R.color.base_color_000000_90 )
            binding.layoutPrivate.root.visibility = View.VISIBLE
            binding.layoutPrivate.hintContent.setTextColor(ResourceUtils.color(context,R.color.base_color_ffffff_90 ))
            return
        }
        binding.layoutPrivate.root.visibility = View.GONE

        // With no player, or with a player already playing, the only effects are hiding the
        // private overlay and refreshing the mute icon.
        vodPlayer?.let {
            // 如果播放器未播放中显示播放按钮
            if (it.isPlaying().not()) {
                // 判断是否敏感
                if (isShowControl) {
                    binding.gSeekBarVideoTime.visibility = View.VISIBLE
                    binding.flSensitive.visibility = View.GONE
                    binding.ivPlayState.isEnabled = true
                    binding.ivPlayStop.isEnabled = true
                    binding.ivPlayState.setTextColor(ResourceUtils.color(context, R.color.base_color_ffffff))
                    binding.ivPlayStop.setTextColor(ResourceUtils.color(context, R.color.base_color_ffffff))
                    binding.ivPlayState.text = ResourceUtils.string(this@TXVideoBaseView2, R.string.base_icon_stop)

                    // Registers this view before resuming, so onStartPlay later hides the spinner
                    // that is made visible just after resume.
                    vodPlayer?.let {
                        binding.ivPause.visibility = View.GONE
                        it.setVodChangeListener(this)
                        binding.ivPlayState.text = ResourceUtils.string(this, R.string.base_icon_stop)
                        it.resume()
                        binding.pbLoading.visibility = View.VISIBLE
                    }
                } else {
                    // 敏感视频 底部播放状态使用透明度
                    binding.gSeekBarVideoTime.visibility = View.INVISIBLE
                    binding.flSensitive.visibility = View.VISIBLE
                    binding.ivPlayState.isEnabled = false
                    binding.ivPlayStop.isEnabled = false
                    binding.ivPlayState.setTextColor(ResourceUtils.color(context, R.color.base_color_ffffff_20))
                    binding.ivPlayStop.setTextColor(ResourceUtils.color(context, R.color.base_color_ffffff_20))
                    binding.ivPlayState.text = ResourceUtils.string(this@TXVideoBaseView2, R.string.base_icon_play)
                }
            }
        }
        updateMuteText()
    }

    /**
     * Also stops the one-time guide animation. Unregistering the listener stops later player
     * events from updating this view.
     */
    fun stopAndDetach() {
        binding.groupSteer.visibility = View.GONE
        binding.lottieSteer.pauseAnimation()
        vodPlayer?.let {
            it.stop()
            it.setVodChangeListener(null)
            binding.ivPause.visibility = View.GONE
        }
    }

    /**
     * Unlike stopAndDetach, this leaves the guide animation alone. The vodPlayer reference is kept
     * after release.
     */
    fun releaseVodPlayer() {
        vodPlayer?.let {
            it.release()
            it.setVodChangeListener(null)
            binding.ivPause.visibility = View.GONE
        }
    }

    private fun initListeners() {

        binding.seekbarShortVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seekbar units are milliseconds, because updateProgress sets max to durationMs.
                // For example, progress 75500 gives progressSec 75, shown as "01:15".
                val progressSec = progress / 1000
                // Despite its name, this holds milliseconds, hence the extra /1000 below. For
                // example, a max of 200000 gives "03:20", so the total text is "01:15/03:20".
                val durationSec = seekBar.max
                val totalProgressText = String.format(
                    Locale.CHINA,
                    "%02d:%02d/%02d:%02d",
                    progressSec / 60,
                    progressSec % 60,
                    durationSec / 1000 / 60,
                    durationSec / 1000 % 60
                )
                val progressTime = String.format(Locale.CHINA, "%02d:%02d", progressSec / 60, progressSec % 60)
                val durationTime = String.format(Locale.CHINA, "%02d:%02d", durationSec / 1000 / 60, durationSec / 1000 % 60)
                // Also runs for programmatic changes from updateProgress, which then overwrites
                // these texts with its own second-based values.
                setProgressTexts(totalProgressText, progressTime, durationTime)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { // 设置进度时间可见
                // 用户开始手指按住滚动条准备拖动
                binding.tvProgressTime.visibility = View.VISIBLE
                // 拖动期间忽略播放进度事件，避免覆盖滑动条
                seeking = true
                // Stops the enclosing parent from intercepting the drag, for example a pager
                // scrolling to another item mid-seek.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 设置进度时间不可见
                binding.tvProgressTime.visibility = View.GONE
                parent.requestDisallowInterceptTouchEvent(false)
                // The player takes seconds as a float: progress 75500 becomes 75.5.
                vodPlayer?.seekToProgress(binding.seekbarShortVideo.progress/ 1000f)
                // Setting last makes updateProgress ignore events for 500 ms after release, so
                // stale positions do not snap the bar back from where it was dropped.
                last = System.currentTimeMillis()
                seeking = false
            }
        })

        // 点击暂停和播放
        binding.ivPause.setOnClickListener(
          throttleClickListener(binding.ivPause, 800L) {
                // Same resume-or-pause logic as togglePlayback, throttled to one action per 800
                // ms.
                vodPlayer?.let { tx ->
                    if (tx.isPlaying().not()) {
                        tx.resume()
                        binding.ivPause.visibility = View.GONE
                        binding.ivPlayState.text = ResourceUtils.string(this, R.string.base_icon_stop)
                    } else {
                        pausePlayback()
                    }
                }
            })


        binding.tcvVideoView.setOnClickListener(object : BaseClickListener() {
            override fun onSingleClick(v: View) {
                // Each single tap flips the flag. When it is true, the clearTheScreen group and
                // the conditional items below may show; when it is false, all of them are hidden.
                screenCleared = !screenCleared

                binding.clearTheScreen.visibility = if (screenCleared) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvTopicName.visibility =
                    if (screenCleared && !binding.model?.topicInfo.isNullOrEmpty()) View.VISIBLE else View.GONE

                tvContentMoreView.visibility =
                    if (screenCleared && isContentMoreViewVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.ivPrompt.visibility =
                    if (screenCleared && binding.model?.sensitiveType != null && binding.model?.sensitiveType != 0){
                        View.VISIBLE
                    }else {
                        View.GONE
                    }

                // The follow button is never shown on the current user's own video.
                binding.tvFollowButton.visibility = if (screenCleared && UserHelper.isCurrentUser(binding.model?.login).not()) {
                    View.VISIBLE
                }else View.GONE

            }

            override fun onMultiClick(v: View) {
                // Multi-clicks, as reported by BaseClickListener, toggle playback; single clicks
                // only toggle the info layer.
                togglePlayback()
            }
        })


        // 点击敏感遮罩
        binding.flSensitive.setOnClickListener(
            throttleClickListener(binding.flSensitive, 800L) {}
        )

        // 点击对敏感视频的设置
        binding.tvSensitiveSetting.setOnClickListener(
            throttleClickListener(
                binding.tvSensitiveSetting, 800L) { }
        )

        // 点击查看敏感视频
        binding.tvSensitiveView.setOnClickListener(
            throttleClickListener(
                binding.tvSensitiveView, 800L) {
                clickListener?.onClickSensitiveView()
            }
        )

        // 播放暂停按钮
        binding.ivPlayState.setOnClickListener(
            throttleClickListener(
                binding.ivPlayState, 800L) {
                // Goes through updateControlsVisibility, which resumes only when the player is not
                // playing. While playing, this tap only refreshes the mute icon.
                updateControlsVisibility(true, true)
            }
        )

        binding.ivPlayStop.setOnClickListener(
            throttleClickListener(
                binding.ivPlayStop, 800L) {
                // Flips the mute state held by the VolumeHelper singleton, then redraws the icon
                // from that state.
                VolumeHelper.getInstance().setMute(!VolumeHelper.getInstance().isMute)
                updateMuteText()
            }
        )
    }

    // Click listener that runs action through throttleClick on view (at most once per interval).
    private fun throttleClickListener(view: View, interval: Long, action: () -> Unit) =
        View.OnClickListener { view.throttleClick(interval) { action() } }

    /**
     * Reads the mute state on every call, so it stays correct after mute is changed elsewhere.
     */
    fun updateMuteText() {
        binding.ivPlayStop.text = if (VolumeHelper.getInstance().isMute) {
            ResourceUtils.string(this, R.string.base_icon_mute)
        } else {
            ResourceUtils.string(this, R.string.base_icon_turn_sound)
        }
    }

    /**
     * The EdgeInsets fields map to transforms, not edges: start to scaleX, top to scaleY, bottom
     * to pivotY and end to translationY. pivotX is half the screen width, so scaling is centered
     * horizontally.
     */
    fun apply(commentsScrollBean: EdgeInsets) {
        val target = binding.tcvVideoView
        target.scaleX = commentsScrollBean.start
        target.scaleY = commentsScrollBean.top
        target.pivotX = CommentsScrollHelper.instanceLazy.getHalfScreenWidth()
        target.pivotY = commentsScrollBean.bottom.toFloat()
        target.translationY = commentsScrollBean.end.toFloat()
    }

    /**
     * Milliseconds, since the seekbar max and progress are set from the _MS bundle values.
     */
    fun getVideoProgress(): Long = binding.seekbarShortVideo.progress.toLong()

    /**
     * Builds the post body: link-colored rich text with URL spans, then inline views for NewYear
     * and Ramadan links; other link types are ignored. The result is also cached on
     * bean.contentSpan.
     */
    fun buildContentSpan(bean: WarmthListBean, view: TextView): SpannableStringBuilder {
        // 正文转为富文本
        val spannableString = bean.text.toCharSequence(context, context.resources.getColor(R.color.base_color_link))

        // 如果有链接 处理下链接的Span
        ExtraUrlSpan.applyUrlSpans(context, spannableString)

        // The separating newline is added only when both text and links exist. Blank text with
        // links starts directly with the link views.
        if (spannableString.isNotBlank()) {
            if (!bean.linkList.isNullOrEmpty()) {
                spannableString.append("\n")
            }
        }

        // Links are appended in list order; a link without text is skipped inside appendLinkSpan.
        bean.linkList?.forEach {
            when(it.type) {
                WarmthUrlBean.Type.NewYear,
                WarmthUrlBean.Type.Ramadan -> spannableString.appendLinkSpan(it, bean.id.toString(), view)

                else -> { }
            }
        }

        bean.contentSpan = spannableString

        return spannableString
    }

    // 在文字后追加活动链接视图span
    private fun SpannableStringBuilder.appendLinkSpan(
        it: WarmthUrlBean, id: String, view: TextView
    ) {
        val text = it.text
        // A link with null or blank text adds nothing, not even a placeholder.
        if (text.isNullOrBlank()) return

        // Inflating with a null root drops the layout params declared on the XML root.
        val linkView = LayoutInflater.from(context).inflate(
            R.layout.base_view_post_link, null
        )
        // Index 0 is the screen width in pixels.
        val width = ScreenUtils.getScreenSize(linkView.context)[0]

        val tvIdentity: TextView = linkView.findViewById(R.id.tv_identity)
        // measure(0, 0) uses an UNSPECIFIED spec, giving the view's natural size from its content.
        tvIdentity.measure(0, 0)   // 未知大小

        val ivArrow: ImageView = linkView.findViewById(R.id.iv_arrow)
        ivArrow.measure(0, 0)   // 未知大小

        val tvDesc: TextView = linkView.findViewById(R.id.tv_desc)
        tvDesc.text = text

        // Caps the description to the remaining width. For example, 1080 − 200 − 40 − 180 (60 dp
        // at 3x) = 660 px.
        tvDesc.maxWidth = width - tvIdentity.measuredWidth - ivArrow.measuredWidth - dpToPx(60)

        // The link text is inserted as the characters the span covers, and ViewReplacementSpan
        // draws linkView in their place.
        append(text, ViewReplacementSpan(linkView) { }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setClickListener(onClickListener: ClickSensitiveListener) {
        clickListener = onClickListener
    }

    fun setTXVodPlayer(txVodPlayer: TXVodPlayerWrapper) {
        // Only binds rendering to tcvVideoView; the event listener is registered later by
        // updateControlsVisibility.
        vodPlayer = txVodPlayer

        txVodPlayer.setVideoView(binding.tcvVideoView)
        binding.tcvVideoView.requestLayout()
    }

    fun pausePlayback() {
        vodPlayer?.let {
            it.pause()
            binding.ivPause.visibility = View.VISIBLE
            binding.ivPlayState.text = ResourceUtils.string(this, R.string.base_icon_play)
        }
    }

    private fun togglePlayback() {
        // Without a player, taps do nothing.
        val player = vodPlayer ?: return
        if (player.isPlaying().not()) {
            player.resume()
            binding.ivPause.visibility = View.GONE
            binding.ivPlayState.text = ResourceUtils.string(this, R.string.base_icon_stop)
        } else {
            pausePlayback()
        }
    }

    fun seekTo(i: Int) {
        vodPlayer?.seekTo(i)
    }

    fun updateProgress(bundle: Bundle) {
        // While dragging, events are dropped entirely and last is not updated, so the first event
        // after release is still subject to the 500 ms window.
        if (seeking) return

        // The second values feed the time texts, and the millisecond values feed the seekbar.
        val progress = bundle.getInt("EVT_PLAY_PROGRESS")
        val duration = bundle.getInt("EVT_PLAY_DURATION")
        val progressMs = bundle.getInt("EVT_PLAY_PROGRESS_MS")
        val durationMs = bundle.getInt("EVT_PLAY_DURATION_MS")
        val current = System.currentTimeMillis()
        // A time difference under 500 ms in either direction is dropped. For example, with last at
        // 1000, an event at 1200 is ignored and one at 1600 is applied.
        if (kotlin.math.abs(current - last) < 500) return

        last = current

        binding.seekbarShortVideo.max = durationMs
        // Setting progress fires onProgressChanged with fromUser false; the texts set below then
        // replace what that callback wrote.
        binding.seekbarShortVideo.progress = progressMs
        // For example, progress 75 and duration 200 give "01:15/03:20".
        val totalProgressText = String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, duration / 60, duration % 60)
        val progressTime = String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60)
        val durationTime = String.format(Locale.CHINA, "%02d:%02d", duration / 60, duration % 60)
        setProgressTexts(totalProgressText, progressTime, durationTime)
    }

    private fun setProgressTexts(total: String, progress: String, duration: String) {
        binding.tvProgressTime.text = total
        binding.tvPlayTime.text = progress
        binding.tvPlayAllTime.text = duration
    }

    fun setProgressTimeVisible(visible: Boolean) {
        binding.tvProgressTime.visibility = if (visible) View.VISIBLE else View.GONE
    }

    init {
        // attachToRoot true adds the inflated layout as this FrameLayout's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.base_video_short_player_item_base_view,
            this,
            true
        )

        // Starts with the info layer marked on, so the first single tap hides it.
        screenCleared = true
        isMeSensitiveShow = true
        initListeners()

        // The guide plays only while the stored flag is unset. The flag is written right after
        // starting, not on completion, so an interrupted guide is not shown again.
        if (!MMKVStore.get(StoreKeys.steerShownKey(), false)) {
            binding.groupSteer.visibility = View.VISIBLE
            binding.lottieSteer.setAnimation("lottie/base_lottie_video_steer.json")
            // repeatCount 2 means three plays in total; onAnimationEnd then hides the group.
            binding.lottieSteer.repeatCount = 2
            binding.lottieSteer.playAnimation()
            binding.lottieSteer.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.groupSteer.visibility = View.GONE
                    binding.lottieSteer.pauseAnimation()
                }

                override fun onAnimationCancel(animation: Animator) { }

                override fun onAnimationRepeat(animation: Animator) { }

                override fun onAnimationStart(animation: Animator) { }
            })
            MMKVStore.put(StoreKeys.steerShownKey(), true)
        }

        // Sets the initial mute icon from the current VolumeHelper state.
        updateMuteText()
        isContentMoreViewVisible = true
    }
}

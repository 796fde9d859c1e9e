/*
 * Binds comment rows. A full bind sizes the two name views, attaches link-spanned content text and
 * sets the binding variables. A partial bind carrying PAYLOAD_LIKE refreshes only the like icon,
 * color and text. One shared Paint measures text for the width math, and the spanned text is
 * cached on each bean so links are built once.
 */
package app.community.comment

import adapter.BaseBindingAdapter
import android.graphics.Paint
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import com.talvalio.community.databinding.WarmthDetailItemBinding

/**
 * showReplyUser is passed to the bean's nickname lookups, so it decides which names are measured.
 */
class WarmthDetailAdapter(private val showReplyUser: Boolean) :
    BaseBindingAdapter<WarmthCommentBean, BaseDataBindingHolder<WarmthDetailItemBinding>>(R.layout.community_item_warmth_detail) {

    companion object {
        /**
         * A payload with this value makes the partial convert refresh only the like views instead
         * of rebinding the whole row.
         */
        const val PAYLOAD_LIKE = 3
    }

    /**
     * Shared by every measurement; its textSize is set right before each measurement because the
     * time text and the names use different sizes.
     */
    private val measurePaint = Paint()

    init {
        addChildClickViewIds(R.id.llLike, R.id.ivAvatar, R.id.tvName, R.id.tvRepliedName, R.id.tvContent)
    }

    /**
     * Null text becomes empty. The bean gets a plain copy without spans, because toString drops
     * them; convert then overwrites that cache with the returned spanned string.
     */
    fun buildContentSpan(bean: WarmthCommentBean): SpannableString {
        val ss = SpannableString(bean.text ?: "")
        ExtraUrlSpan.addUrlSpan(context, ss, clickable = true)
        bean.contentSpan = SpannableString(ss.toString())
        return ss
    }

    override fun convert(holder: BaseDataBindingHolder<WarmthDetailItemBinding>, item: WarmthCommentBean) {
        val binding = holder.dataBinding ?: return
        updateNameWidths(binding, item)
        // The cached span is reused, so link detection runs only the first time a bean is bound.
        val span: SpannableString = item.contentSpan ?: buildContentSpan(item)
        binding.nameText.text = span
        item.contentSpan = span
        binding.comment = item
        binding.liked = showReplyUser
    }

    override fun convert(holder: BaseDataBindingHolder<WarmthDetailItemBinding>, item: WarmthCommentBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only payloads equal to PAYLOAD_LIKE act here. A duplicate payload refreshes the like
        // views twice, and others are ignored.
        payloads.forEach {
            if (it == PAYLOAD_LIKE) {
                updateLikeState(holder, item)
            }
        }
    }

    /**
     * Shares the row width between the two names when they don't fit together. Every row resets
     * all limits first, because recycled views would otherwise keep old widths.
     */
    fun updateNameWidths(binding: WarmthDetailItemBinding, bean: WarmthCommentBean) {
        if (bean.isShowReplyUser()) {
            // Width available for the names is the screen width minus a fixed 136dp.
            val screenWidth = DisplayUtils.getScreenWidth(context) - 136.dpToPx()
            var levelWidth = 0f
            measurePaint.textSize = binding.replyCountText.textSize
            // The time text is measured at the reply count's text size, plus a 4dp gap.
            val timeWidth = measurePaint.measureText(bean.getTime() ?: "") + 4.dpToPx()
            // Each official user reserves 17dp, so levelWidth is 0, 17 or 34dp.
            if (bean.commentUserInfo?.isOfficial() == true) {
                levelWidth += 17.dpToPx()
            }
            if (bean.getReplayUser()?.isOfficial() == true) {
                levelWidth += 17.dpToPx()
            }
            val reFriendWidth = 14.dpToPx()
            // Both names are measured together at the content text's size to test whether they fit
            // on one line.
            val nameText = (bean.nickname(showReplyUser) ?: "") +
                    (bean.replayNickname(showReplyUser) ?: "")
            measurePaint.textSize = binding.contentText.textSize
            val contentTextWidth = measurePaint.measureText(nameText)
            // Example: screenWidth 600, time 80, level 17, reFriend 14 gives nameWidth 489, a user
            // maximum of 326 and a reply minimum of 163.
            if (contentTextWidth + reFriendWidth + levelWidth + timeWidth > screenWidth) {
                val nameWidth = screenWidth - timeWidth - levelWidth - reFriendWidth
                val userMaxWidth = nameWidth * 2 / 3f
                val userMinWidth = nameWidth / 3f
                val tempName = bean.nickname(showReplyUser)
                val userName = if (tempName.isNullOrEmpty()) "" else tempName
                val userNameWidth = measurePaint.measureText(userName)
                val tempRepUserName = bean.replayNickname(showReplyUser)
                val repUserName = if (tempRepUserName.isNullOrEmpty()) "" else tempRepUserName
                val repUserNameWidth = measurePaint.measureText(repUserName)
                val divideWidth = 6.dpToPx()
                binding.contentText.minWidth = 0
                binding.likeCountText.minWidth = 0
                binding.contentText.maxWidth = Int.MAX_VALUE
                binding.likeCountText.maxWidth = Int.MAX_VALUE
                // Four cases. If both names are long, they split two thirds and one third. A short
                // reply name keeps its full width and the user name takes the rest. A short user
                // name keeps its own width as a minimum.
                if (userNameWidth > userMaxWidth) {
                    if (repUserNameWidth > userMinWidth) {
                        binding.contentText.maxWidth = userMaxWidth.toInt() - divideWidth
                        binding.likeCountText.maxWidth = userMinWidth.toInt() + divideWidth
                    } else {
                        // Example: nameWidth 489, reply 100, divide 12 gives the user name a
                        // maximum of 377.
                        binding.contentText.maxWidth = (nameWidth - repUserNameWidth - divideWidth).toInt()
                        binding.likeCountText.minWidth = repUserNameWidth.toInt() + divideWidth
                    }
                } else {
                    if (repUserNameWidth > userMinWidth) {
                        binding.contentText.minWidth = userNameWidth.toInt()
                        // The reply name stays unbounded here and only the user name gets a floor.
                        binding.likeCountText.maxWidth = Int.MAX_VALUE
                    } else {
                        binding.contentText.minWidth = userNameWidth.toInt()
                        binding.likeCountText.minWidth = repUserNameWidth.toInt()
                    }
                }
            } else {
                // Both names fit, so any limits left on a recycled row are cleared.
                binding.contentText.minWidth = 0
                binding.likeCountText.minWidth = 0
                binding.contentText.maxWidth = Int.MAX_VALUE
                binding.likeCountText.maxWidth = Int.MAX_VALUE
            }
        } else {
            binding.contentText.minWidth = 0
            binding.likeCountText.minWidth = 0
            binding.contentText.maxWidth = Int.MAX_VALUE
            binding.likeCountText.maxWidth = Int.MAX_VALUE
        }
    }

    fun updateLikeState(holder: BaseDataBindingHolder<WarmthDetailItemBinding>, item: WarmthCommentBean) {
        // Null liked is treated as not liked for both the icon and the text color.
        val binding = holder.dataBinding ?: return
        binding.likeIcon.setImageResource(
            if (item.liked == true) {
                R.drawable.base_community_ic_like_ture
            } else {
                R.drawable.base_community_ic_like_false
            }
        )
        binding.timeText.setTextColor(
            ResourcesCompat.getColor(
                binding.timeText.resources,
                if (item.liked == true) R.color.base_color_FA436F else R.color.base_color_999999,
                null
            )
        )
        binding.timeText.text = item.getLikeStr()
    }
}

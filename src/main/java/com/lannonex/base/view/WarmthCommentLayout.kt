/*
 * Renders the first comment of a WarmthListBean inside a LinearLayout and adds a "more" row when
 * there are several. updateComments rebuilds the children together with the commentViewList cache.
 * bindComments later walks that cache by index, so it has an effect only after updateComments.
 * Each CommentView fills two TextViews with a nickname and a cached content span carrying links,
 * orders them by locale, and sends taps on the content text either to a ClickableSpan under the
 * finger or to onContentTextView.
 */
package com.lannonex.base.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lannonex.base.R
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.getReal
import com.lannonex.base.support.LocaleHelper
import kotlin.jvm.JvmOverloads

class WarmthCommentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the CommentViews added by updateComments in comment order, so index i matches comment
     * i; only the first comment is added, so it holds at most one entry.
     */
    private val commentViewList by lazy { arrayListOf<CommentView>() }

    /**
     * Called with the comment and the tapped TextView when an ACTION_UP on the content text hits
     * no ClickableSpan.
     */
    var onContentTextView: ((WarmthCommentBean, View) -> Unit)? = null
    var onLikeClickListener: ((momentId: String, commentId: String, isLiked: Boolean, type: String, communityType: String?) -> Unit)? =
        null

    fun bindComments(item: WarmthListBean) {
        // Comments at or past commentViewList.size are skipped, so with one cached view only
        // comments[0] is rebound; a null commentList does nothing.
        item.commentList?.forEachIndexed { index, warmthCommentBean ->
            if (index < commentViewList.size) {
                commentViewList.getOrNull(index)?.bindComment(warmthCommentBean)
            }
        }
    }

    /**
     * 只展示第一条评论，多于一条时追加“更多”视图
     */
    fun updateComments(item: WarmthListBean) {
        val comments = item.commentList
        // A null or empty list only hides the layout; the earlier children and cache stay in
        // place, since they are removed only further down.
        if (comments.isNullOrEmpty()) {
            isVisible = false
            return
        }
        isVisible = true
        // Children and cache are cleared together so indexes in commentViewList keep matching the
        // comments.
        removeAllViews()
        commentViewList.clear()

        if (comments.isNotEmpty()) {
            addView(createCommentView(item, comments[0]).apply {
                commentViewList.add(this)
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        // For example, three comments give one CommentView plus one CommentMoreView, and the
        // second and third comments are not shown.
        if (comments.size > 1) {
            addView(createMoreView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The returned span carries the URL spans. The same span is cached in bean.contentSpan, and
     * later setContent calls on the same bean use that copy.
     */
    private fun buildContentSpan(bean: WarmthCommentBean): SpannableString {
        // A null text becomes an empty span, so the URL scan and cache still work.
        val string = SpannableString(bean.text ?: "")
        ExtraUrlSpan.applyUrlSpans(context, string, underline = true)
        // Caching on the bean lets later binds of the same bean skip the URL scan; every view
        // showing that bean receives this same span instance.
        bean.contentSpan = string
        return string
    }

    private fun createMoreView() = CommentMoreView(context)

    /**
     * The flag from getReal is handed on to nickname for both text slots.
     */
    private fun createCommentView(listBean: WarmthListBean, comment: WarmthCommentBean) = CommentView(context).apply {
        setContent(comment, listBean.id, listBean.communityType, listBean.getReal())
    }

    protected inner class CommentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        val firstTextView: TextView
        val secondTextView: TextView

        init {
            LocaleHelper.isArabic()
            // Arabic gets its own layout; in both layouts tvContent1 and tvContent3 are the two
            // text slots, and setContent decides which of them holds the content.
            LayoutInflater
                .from(context)
                .inflate(
                    if (LocaleHelper.isArabic()) R.layout.base_community_item_warmth_comment_ar else R.layout.base_community_item_warmth_comment_en,
                    this
                )
            firstTextView = findViewById(R.id.tvContent1)
            secondTextView = findViewById(R.id.tvContent3)
        }

        fun setContent(comment: WarmthCommentBean, momentId: String?, communityType: String?, real: Boolean) {
            val replayUser = comment.getReplayUser()
            // Both typefaces are reset first, so only the reply branch below leaves a bold name.
            firstTextView.setTypeface(null, Typeface.NORMAL)
            secondTextView.setTypeface(null, Typeface.NORMAL)

            val contentSpan = comment.contentSpan ?: buildContentSpan(comment)

            // With no reply login the name is plain; with one it is bold. In Arabic the content
            // goes in the first view and the name in the second; otherwise the order is reversed.
            if (replayUser?.login.isNullOrBlank()) {
                if (LocaleHelper.isArabic()) {
                    firstTextView.text = contentSpan
                    secondTextView.text = comment.nickname(real) ?: ""
                } else {
                    firstTextView.text = comment.nickname(real) ?: ""
                    secondTextView.text = contentSpan
                }
            } else {
                val s = comment.nickname(real) ?: ""
                if (LocaleHelper.isArabic()) {
                    firstTextView.text = contentSpan
                    secondTextView.text = "$s"
                    secondTextView.setTypeface(null, Typeface.BOLD)
                } else {
                    firstTextView.text = "$s"
                    secondTextView.text = contentSpan
                    firstTextView.setTypeface(null, Typeface.BOLD)
                }
            }

            // The touch handler goes on whichever view holds the content span, following the same
            // locale rule as above.
            if (LocaleHelper.isArabic()) {
                bindTouch(firstTextView, comment, contentSpan)
            } else {
                bindTouch(secondTextView, comment, contentSpan)
            }

            bindComment(comment)
            val function: (View) -> Unit = {
                onLikeClickListener?.invoke(momentId.orEmpty(), comment.id.orEmpty(), comment.isLiked(), MomentLikeType.COMMENT.toString(), communityType)
            }
        }

        fun bindComment(comment: WarmthCommentBean) {

        }
    }

    protected inner class CommentMoreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater
                .from(context)
                .inflate(R.layout.base_community_item_warmth_comment_more, this)
        }
    }

    /**
     * Turns an ACTION_UP into a character offset: it removes the total padding, adds the scroll,
     * finds the line for y and the offset for x, then looks for ClickableSpans at that offset in
     * the string passed in.
     */
    private fun bindTouch(view: TextView, bean: WarmthCommentBean, string: SpannableString) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y
                var x2 = x
                var y2 = y
                // For example, a tap at x=50 with 10px total left padding and no scroll gives
                // x2=40 in layout coordinates.
                x2 -= view.totalPaddingLeft
                y2 -= view.totalPaddingTop
                x2 += view.scrollX
                y2 += view.scrollY
                val layout = view.layout
                val line = layout.getLineForVertical(y2.toInt())
                val off = layout.getOffsetForHorizontal(line, x2)
                // Spans are read from the string argument rather than the TextView's text, so
                // offsets from the view's layout are applied to that string.
                val links = string.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    // When several spans cover the offset, only the first one is clicked.
                    links[0].onClick(view)
                } else {
                    onContentTextView?.invoke(bean, view)
                }
            }
            // Returning true consumes every event, including DOWN and MOVE, so the TextView's own
            // touch handling never runs.
            true
        }
    }
}

/*
 * Draws a short row of small emoji icons that overlap from the right edge, backed by emojiList in
 * display order. setEmojis refills the list, drops every child and re-adds one ImageView per emoji
 * that has a small drawable. addEmoji rebuilds the row through setEmojis, while removeEmoji relies
 * on child 0 matching the last entry of emojiList.
 */
package com.lannonex.base.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lannonex.base.data.EmojiType
import com.lannonex.base.help.community.CommunityEmojiHelper
import com.lannonex.core.ktx.dpToPx

class EmojiRankLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 存储所有表情的数据源
    private val emojiList = ArrayList<EmojiType>()

    fun setEmojis(emojis: List<EmojiType?>?, count: Int? = null) {
        if (emojis.isNullOrEmpty()) {
            // 如果传入空数组，清空所有表情并移除视图
            emojiList.clear()
            removeAllViews()
            return
        }
        // 清空旧数据
        emojiList.clear()
        // Entries at index count - 1 and beyond are skipped, so count = 3 keeps indices 0 and 1;
        // null entries are dropped but still use up an index.
        emojis.forEachIndexed { index, emojiType ->
            if (count != null && index >= count - 1) {
                return@forEachIndexed
            }
            if (emojiType != null) {
                emojiList.add(emojiType)
            }
        }
        // Reversed order makes the first emoji the last child, which FrameLayout draws on top;
        // with three emojis the last sits at marginEnd 0, the middle at 10dp and the first at
        // 20dp, each 16dp wide.
        removeAllViews()
        // 倒序添加，使第一个子视图对应最后一个表情
        emojiList.reversed().forEachIndexed { index, emojiType ->
            createEmojiView(emojiType, index)?.apply {
                addView(this)
            }
        }
    }

    /**
     * Skips when three emojis are held or an equal one is already present, then redraws every view
     * through setEmojis with no count limit.
     */
    fun addEmoji(emojiType: EmojiType) {
        if (emojiList.size >= 3) {
            return
        }
        val temp = emojiList.firstOrNull {
            return@firstOrNull it == emojiType
        }
        if (temp != null) {
            return
        }
        val newList = emojiList.toMutableList()
        newList.add(emojiType)
        setEmojis(newList)
    }

    /**
     * On -1 no view is made, but the emoji stays in emojiList and leaves a gap in the offsets.
     */
    private fun createEmojiView(emojiType: EmojiType, index: Int): ImageView? {
        val resId = CommunityEmojiHelper.getEmojiSmallDrawable(emojiType)
        if (resId == -1) {
            return null // 如果没有资源不创建视图
        }
        // 创建 ImageView
        return ImageView(context).apply {
            val params = LayoutParams(16.dpToPx(), 16.dpToPx())
            params.gravity = Gravity.END
            scaleType = ImageView.ScaleType.CENTER_CROP // makes the image center-cropped
            val offset = index * 10.dpToPx()
            params.marginEnd = offset
            layoutParams = params
            setImageResource(resId)
        }
    }

    /**
     * emojiList keeps its entries, so a later addEmoji redraws the removed emojis.
     */
    fun clearAllChildren() {
        for (i in childCount - 1 downTo 0) {// 因为删除i元素，如果不从大到一进行循环，会导致索引改变，引起数组越界
            val view = getChildAt(i)

            if (view is ViewGroup) {//是ViewGroup，使用递归
                clearAllChildren()
            }

            removeViewAt(i)
        }
    }

    fun removeEmoji(emojiType: EmojiType?) {
        if (emojiType == null) {
            return
        }
        // emojiList.last() throws on an empty list; the catch prints that instead of crashing.
        try {
            if (childCount <= 0) {
                return
            }
            // Child 0 holds the last emoji, so only that one can be removed here. Its entry is
            // dropped from emojiList as well.
            if (emojiList.last() == emojiType) {
                removeViewAt(0)
                emojiList.removeAt(emojiList.lastIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

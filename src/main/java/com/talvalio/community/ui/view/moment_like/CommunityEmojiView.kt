/*
 * Builds one emoji tile: an icon with the title above and below it, both hidden at first. The
 * owning layout calls selectLabel to choose which label faces away from the anchor, then
 * setLabelVisible to toggle only that label.
 */
package com.talvalio.community.ui.view.moment_like

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talvalio.community.R

// Emoji视图
class CommunityEmojiView(val emojiData: EmojiData, context: Context) : LinearLayout(context) {
    private val topLabel: TextView
    private val bottomLabel: TextView
    private val iconView: ImageView
    /**
     * Null until selectLabel runs, and until then setLabelVisible changes nothing.
     */
    private var selectedLabel: TextView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.community_item_emoji_data, this, true)

        // 初始化视图
        topLabel = findViewById(R.id.tv_emoji_top)
        bottomLabel = findViewById(R.id.tv_emoji_bottom)
        iconView = findViewById(R.id.iv_emoji)

        // 设置数据
        topLabel.text = emojiData.title
        bottomLabel.text = emojiData.title
        iconView.setImageResource(emojiData.resId)

        // 初始隐藏标签
        topLabel.visibility = View.GONE
        bottomLabel.visibility = View.GONE
    }
    
    fun selectLabel(dropUp: Boolean) {
        selectedLabel = if (dropUp) topLabel else bottomLabel
        // INVISIBLE keeps room for the label, so the icon doesn't shift when the label later
        // appears; the other label keeps its current visibility.
        selectedLabel?.visibility = INVISIBLE
    }

    fun setLabelVisible(visible: Boolean) {
        selectedLabel?.visibility = if (visible) VISIBLE else INVISIBLE
    }
}

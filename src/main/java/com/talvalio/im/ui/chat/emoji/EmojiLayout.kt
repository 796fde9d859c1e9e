/*
 * A FrameLayout that inflates an emoji panel: a seven-column grid of ChatEmojicon items plus a
 * delete button. Both the grid and the button forward user actions to an EmojiMenuListener set
 * from outside. On request, the grid's height is stored in MMKV two seconds later.
 */
package com.talvalio.im.ui.chat.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_utils.store.MMKVStore
import com.talvalio.im.R
import im.adapter.GroupMemberAdapter
import im.databinding.EmojiPanelLayoutBinding

class EmojiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var binding: EmojiPanelLayoutBinding
    private var adapter: GroupMemberAdapter? = null
    private var menuListener: EmojiMenuListener? = null

    init {
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.im_panel_emoji_layout,
            this,
            true
        )
        adapter = GroupMemberAdapter(R.layout.im_emoji_item_layout)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = adapter
        // Every adapter item must be a ChatEmojicon or this cast throws; clicks before a listener
        // is set are dropped.
        adapter?.setOnItemClickListener { _, _, position ->
            val emojicon = adapter?.getItem(position) as ChatEmojicon
            menuListener?.onEmojiSelected(emojicon)
        }
        binding.deleteEmoji.setOnClickListener { menuListener?.onBackspace() }
    }

    fun setSelectedState(selected: Boolean) {
        binding.deleteEmoji.isSelected = selected
    }

    fun setEmojiMenuListener(listener: EmojiMenuListener) {
        this.menuListener = listener
    }

    fun setEmojiList(emojiIconList: List<ChatEmojicon>) {
        // An empty list keeps the current items instead of clearing the grid.
        if (emojiIconList.isNotEmpty()) {
            adapter?.setList(emojiIconList)
        }
    }

    /**
     * 两秒后保存表情面板的高度。
     */
    fun scheduleHeightSave() {
        // The height is read only when the delay ends, so a grid not yet laid out by then stores
        // 0.
        binding.recyclerView.postDelayed({
            saveEmojiHeight(binding.recyclerView.height)
        }, 2000)
    }

    private fun saveEmojiHeight(height: Int) {
        MMKVStore.put("EXTRA_KEY_EMOJI_HEIGHT", height)
    }

    interface EmojiMenuListener {
        /**
         * The empty default makes backspace handling optional for implementers.
         */
        fun onBackspace() {}
        fun onPanelReset()
        fun onEmojiSelected(emoji: ChatEmojicon)
    }
}

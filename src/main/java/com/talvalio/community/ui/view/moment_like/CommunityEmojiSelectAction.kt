/*
 * Shows an emoji picker layout as a child of the anchor's root view and removes it again. show
 * wires the select, outside-click and drag callbacks, then attaches the layout; hide animates it
 * out and detaches it unless show ran again meanwhile. The showing flag makes repeat show or hide
 * calls no-ops. dragEnabled and pendingDragAction follow a long-press drag, so the first DROP or
 * DRAG_ENDED decides whether the picker stays open with a hint or closes. Instances come only from
 * Builder, whose create preloads six default emoji types.
 */
package com.talvalio.community.ui.view.moment_like

import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import com.lannonex.base.data.EmojiType
import com.lannonex.base.help.community.CommunityEmojiHelper

class CommunityEmojiSelectAction private constructor(val context: Context) {

    private val emojiLayout by lazy { CommunityEmojiSelectLayout(context) }

    private var rootView: ViewGroup? = null
    private var showing = false
    private var pendingDragAction: Int? = null
    private var dragEnabled = true

    fun hide() {
        if (!showing) return
        showing = false
        emojiLayout.hideWithAnimation {
            // Re-checking showing keeps the layout attached if show was called while the exit
            // animation ran.
            if (!showing) rootView?.removeView(emojiLayout)
        }
    }

    fun setEmojiList(emojiList: List<EmojiData>) {
        emojiLayout.setEmojiList(emojiList)
    }

    fun show(anchor: View, pw: View?, listener: ((EmojiData) -> Unit)? = null, animated: Boolean = false) {
        if (showing) return
        showing = true
        dragEnabled = true
        pendingDragAction = null

        this.rootView = anchor.rootView as ViewGroup
        emojiLayout.positionAroundAnchor(anchor, pw)

        emojiLayout.setOnDataSelectListener {
            hide()

            listener?.invoke(it)
        }
        emojiLayout.setOnOutsideClickListener {
            hide()
        }

        emojiLayout.setOnItemHasDragListener {
            dragEnabled = false
        }
        emojiLayout.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    val label = event.clipDescription.label
                    // Returning false here means the Android drag framework sends no further
                    // events of this drag to the layout.
                    return@setOnDragListener EmojiSelectClipHelper.isEmojiSelectLabel(label)
                }

                DragEvent.ACTION_DRAG_ENTERED -> {
                    return@setOnDragListener true
                }

                DragEvent.ACTION_DRAG_EXITED -> {
                    dragEnabled = false

                    return@setOnDragListener true
                }

                // A drag can deliver both DROP and DRAG_ENDED; the first one is recorded and the
                // other is ignored. Example: DROP sets pending to DROP and is handled, then
                // DRAG_ENDED differs and returns without acting.
                DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED -> {
                    if (pendingDragAction == null) {
                        pendingDragAction = event.action
                    } else if (pendingDragAction != event.action) {
                        return@setOnDragListener true
                    }

                    // If the drag left the layout or an item reported a drag, the picker closes;
                    // otherwise it shows the hint and clears dragEnabled, so the next handled
                    // event closes it.
                    if (!dragEnabled) {
                        hide()
                    } else {
                        emojiLayout.updateHint()
                        dragEnabled = false
                    }

                    return@setOnDragListener true
                }

                else -> {
                    return@setOnDragListener false
                }
            }
        }

        emojiLayout.showEnterAnimation(animated)
        (emojiLayout.parent as? ViewGroup)?.removeView(emojiLayout)
        rootView?.addView(emojiLayout)

        if (animated) {
            emojiLayout.requestLayout()
            emojiLayout.startLongPressDrag()
        } else {
            // Without the animated long-press path no drag is in progress, so drop events close
            // the picker.
            dragEnabled = false
        }
    }

    class Builder {
        companion object {
            fun create(): Builder {
                return Builder().apply {
                    // Only create fills in the defaults; a Builder made with its constructor
                    // starts with an empty list.
                    addedEmojis.addAll(emojis)
                }
            }
        }

        private val emojis = listOf(
            EmojiType.ADMIRE,
            EmojiType.PRAY,
            EmojiType.HEARTBROKEN,
            EmojiType.CARE,
            EmojiType.HAHA,
            EmojiType.COMPASSION,
        )
            .map {
                EmojiData(
                    type = it,
                    resId = CommunityEmojiHelper.getEmojiDrawable(it),
                    title = CommunityEmojiHelper.getEmojiLabel(it),
                )
            }

        private val addedEmojis = ArrayList<EmojiData>().apply {
            clear()
        }

        fun addEmoji(emoji: EmojiData): Builder {
            addedEmojis.add(emoji)
            return this
        }

        fun addEmojis(emojiList: List<EmojiData>): Builder {
            addedEmojis.addAll(emojiList)
            return this
        }

        fun build(context: Context): CommunityEmojiSelectAction {
            return CommunityEmojiSelectAction(context).apply {
                setEmojiList(addedEmojis)
            }
        }
    }
}

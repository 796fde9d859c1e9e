package com.talvalio.im.conversation

import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.utils.loadAvatar
import com.talvalio.im.R
import com.talvalio.im.conversation.bean.UiConversationDataWrap
import io.rong.imlib.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the chat list (IMChatListFragment): avatar, name, last message or draft, time, unread badge,
 * pin and mute marks. [lifecycleOwner] is the list view's owner that the fragment hands over.
 */
class ConversationAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<UiConversationDataWrap, BaseViewHolder>(R.layout.im_conversation_list_item) {

    override fun convert(holder: BaseViewHolder, item: UiConversationDataWrap) {
        val data = item.uiConversationData
        val info = data.info
        holder.getView<ImageView>(R.id.conversation_icon).loadAvatar(info?.avatar)
        holder.setText(R.id.conversation_title, info?.name?.takeIf { it.isNotEmpty() } ?: data.conversationId)

        val draft = data.draft
        val hasDraft = !draft.isNullOrEmpty()
        holder.getView<TextView>(R.id.tvDraft).isVisible = hasDraft
        holder.setText(R.id.tvMessage, if (hasDraft) draft else data.lastMessage)

        // The red mark shows when the last message from this user failed to send.
        holder.getView<ImageView>(R.id.tv_error).isVisible =
            data.conversation?.sentStatus == Message.SentStatus.FAILED

        holder.setText(R.id.conversation_time, if (data.lastTime > 0) formatTime(data.lastTime) else "")

        val unread = holder.getView<TextView>(R.id.conversation_unread)
        unread.isVisible = data.unreadCount > 0
        unread.text = if (data.unreadCount > 99) "99+" else data.unreadCount.toString()

        holder.getView<ImageView>(R.id.ivTop).isVisible = data.isTop
        holder.getView<android.view.View>(R.id.iconMute).isVisible = data.isMute || info?.isMute == true
    }

    /** Today: hour and minute; this year: month and day; earlier: the full date. */
    private fun formatTime(time: Long): String {
        val pattern = when {
            DateUtils.isToday(time) -> "HH:mm"
            SimpleDateFormat("yyyy", Locale.ENGLISH).format(Date(time)) ==
                SimpleDateFormat("yyyy", Locale.ENGLISH).format(Date()) -> "MM-dd"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(time))
    }
}

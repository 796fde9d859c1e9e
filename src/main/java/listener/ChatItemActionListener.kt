package listener

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.bean.community.WarmthListBean
import com.talvalio.im.ui.chat.bean.RCUiMessage
import io.rong.imlib.model.MessageDigestInfo

/**
 * What the chat message rows (the item providers of ChatMessageAdapter) ask of the chat screen
 * (IMChatFragment, IMGroupChatFragment). Every member has a default, so a screen implements the ones it handles.
 */
interface ChatItemActionListener {
    /** Whether rows show the sender's nickname (group chats). */
    fun isShowNickname(): Boolean = false

    /** Long-press menu: copy the text. */
    fun onCopyMessage(message: RCUiMessage, position: Int) {}

    /** Long-press menu: the second entry (delete the message). */
    fun onReplyMessage(message: RCUiMessage, position: Int) {}

    /** Long-press menu: recall the message. */
    fun onRecallMessage(message: RCUiMessage, position: Int) {}

    /** A tap on a message type this version cannot show. */
    fun onNotSupportClick() {}

    /** A tap on the link in the stranger tips row. */
    fun onStrangerTipsClick() {}

    /** "Join" on a group invitation card. */
    fun onGroupInviteJoin(groupId: String, inviteId: String) {}

    /** A tap on a shared article card. */
    fun onArticleClick(url: String) {}

    /** A tap on a shared post card. */
    fun onShareMomentClick(bean: WarmthListBean) {}

    /** Hooks the chat screens may implement. */
    fun onMessageSelected(message: RCUiMessage) {}

    fun onMessageLoaded(message: RCUiMessage) {}

    fun convertMessage(message: RCUiMessage, helper: BaseViewHolder, position: Int) {}

    fun onBindExtra(message: RCUiMessage, helper: BaseViewHolder, position: Int) {}

    fun onDigestInfo(info: MessageDigestInfo) {}

    fun isHandledByChat(): Boolean = false

    fun canLoadMore(): Boolean = true

    fun gotoSetting() {}

    fun openPrivateSetting() {}

    fun openCamera() {}

    fun onOpenApp() {}

    fun onQuickAction() {}
}

/*
 * Holds string constants for chat message event types and one community command type.
 */
package community

object ChatEventTypes {

    const val TEXT = "chat:text"

    //提示消息
    const val TIPS = "chat:tips"
    const val INVITE_GROUP = "chat:inviteGroup"
    //分享动态
    const val MOMENT_SHARE = "chat:momentShare"
    //分享文章
    const val ARTICLE_SHARE = "chat:articleShare"
    //系统通知
    const val SYSTEM_NOTI = "chat:systemNoti1"

    /**
     * This is the only constant that uses the cmd: prefix rather than chat:.
     */
    const val COMMUNITY_CMD = "cmd:community"
}

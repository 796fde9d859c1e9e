package app.constants

/**
 * Three distinct string values for post_status, compared by string equality.
 */
object PostStatus {
    /** post_status: 帖子的类型 【post】 */
    const val statusPost : String = "status_post"

    /** post_status: 帖子的类型 【参与】 */
    const val statusParticipated : String = "status_participated"

    /** post_status: 帖子的类型 【关注】 */
    const val statusFollowing : String = "status_following"
}

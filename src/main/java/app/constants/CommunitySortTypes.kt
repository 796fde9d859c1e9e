package app.constants

/**
 * 社区排序类型常量
 */
object CommunitySortTypes {
    /**
     * 社区排序
     */
    const val sortCommunity = "SORT_COMMUNITY"
    
    /**
     * 社区我的帖子
     */
    const val sortCommunityMyPosts = "SORT_COMMUNITY_MY_POSTS"
    
    /**
     * 社区我参与的
     */
    const val sortCommunityMyParticipated = "SORT_COMMUNITY_MY_PARTICIPATED"
}

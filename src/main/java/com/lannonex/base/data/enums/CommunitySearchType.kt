package com.lannonex.base.data.enums

import java.io.Serializable

/**
 * Serializable lets values travel as Intent or Bundle extras.
 */
enum class CommunitySearchType : Serializable {
    ALL,        //"所有"
    USER,       //"用戶",
    POST,       //"帖子"
    ARTICLE,    //"文章"
    TOPIC,      //"话题"
}

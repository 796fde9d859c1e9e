/*
 * Search result wrapper in which every nested type implements WarmthListItem and reports a fixed
 * itemType. This lets one list mix articles, topics, users and an empty-result marker. Gson fills
 * the id, contentSearchType and per-kind result fields from JSON. The user entry maps its fields
 * to explicit JSON keys through SerializedName.
 */
package com.talvalio.community.data.bean

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.data.bean.MaterialInfo
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.model.RelationBean

class CommunitySearchBean {

    var id: String? = null

    var contentSearchType: String? = null

    var postSearchResultDTO: WarmthListBean? = null
    var articleSearchResultDTO : CommunitySearchArticleBean? = null
    var topicSearchResultDTO : CommunitySearchTopicBean? = null
    var userSearchResultDTO : CommunitySearchUserBean? = null
    var searchNull : CommunitySearchNullBean? = null

    /**
     * The read-only vals here start as null and are populated by Gson through reflection, not
     * through a constructor.
     */
    class CommunitySearchUserBean : WarmthListItem {
        @SerializedName("keyword")
        var keyword: String? = null
        //用户数据
        @SerializedName("userBasicInfo")
        val basicInfo : UserBean? = null
        // 用户勋章
        @SerializedName("userMedalList")
        val medalList: List<MaterialInfo>? = null
        @SerializedName("relation")
        val relation: RelationBean? = null
        /**
         * The nested item types return distinct constant itemType values: 102 for user, 103 for
         * article, 104 for topic and 105 for the empty result.
         */
        override val itemType: Int get() = 102
    }

    class CommunitySearchArticleBean : ArticleDataBean(), WarmthListItem {

        override val itemType: Int get() = 103

        var keyword: String? = null

    }

    class CommunitySearchNullBean : WarmthListItem {
        override val itemType: Int get() = 105
    }

    class CommunitySearchTopicBean : TopicListBean(),WarmthListItem {
        override val itemType: Int get() = 104

        var keyword: String? = null

    }

}

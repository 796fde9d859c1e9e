/*
 * Mutable model with two lists of the same Bean item shape, thingToKnow and talvalioPicks, plus a
 * list of topics that each carry a localized name bean and a cover image.
 */
package com.talvalio.community.data.bean

import com.lannonex.base.data.bean.NameI18nBean

class ArticleViewBean {
    var thingToKnow: List<Bean>? = null
    var talvalioPicks: List<Bean>? = null
    var topics: List<TopicsBean>? = null

    class Bean {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var coverImgUrl: String? = null
        var category : String? = null
        var topicId: String? = null
        /**
         * Both sort keys are nullable, so code ordering by them must handle missing values.
         */
        var categorySort: Int? = null
        var topicSort: Int? = null
    }

    class TopicsBean {
        var id: String? = null
        var nameI18n: NameI18nBean? = null
        var coverImgUrl : String? = null
    }
}

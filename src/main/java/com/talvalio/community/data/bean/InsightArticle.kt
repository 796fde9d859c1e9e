/*
 * Gson-mapped article that implements IInsightArticle by returning its own fields. Because id is
 * private, readers reach it only through getId().
 */
package com.talvalio.community.data.bean

import com.google.gson.annotations.SerializedName

data class InsightArticle(
    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("nameI18n")
    val nameI18n: Map<String, String>? = null,

    @SerializedName("tweetsList")
    val tweetsList: List<Tweets>? = null,
) : IInsightArticle {
    override fun getId(): String? {
        return id
    }

    /**
     * The title is the nameI18n map itself, not a single resolved string.
     */
    override fun getTitle(): Map<String, String>? {
        return nameI18n
    }

    override fun getTweets(): List<Tweets>? {
        return tweetsList
    }
}

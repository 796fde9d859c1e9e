/*
 * Sealed contract exposing an article's id, its localized title map and its tweets.
 */
package com.talvalio.community.data.bean

/**
 * 合并文章数据
 */
sealed interface IInsightArticle {
    fun getId(): String?

    fun getTitle(): Map<String, String>?

    fun getTweets(): List<Tweets>?
}

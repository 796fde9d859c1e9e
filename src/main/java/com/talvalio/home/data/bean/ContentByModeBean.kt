/*
 * Merges four nullable push lists into one feed ordered by score. Each non-null entry is tagged
 * with a type constant that matches its source list. The list is then sorted in descending order
 * of the entry's own score plus a small per-type bonus, so on equal scores activities come before
 * essays, then topics, then moments. Null lists and null entries are skipped.
 */
package com.talvalio.home.data.bean

import java.math.BigDecimal

class ContentByModeBean {
    var tweetsPushDTO: MutableList<ContentByModeLocalBean?>? = null
    var momentPushDTO: MutableList<ContentByModeLocalBean?>? = null
    var topicPushDTO: MutableList<ContentByModeLocalBean?>? = null
    var activityPushDTO: MutableList<ContentByModeLocalBean?>? = null

    private val pregnancyActivity = 0.004// 孕期活动
    private val pregnancyEssay = 0.003// 孕期文章
    private val pregnancyTopic = 0.002// 孕期话题
    private val pregnancyDynamic = 0.001// 孕期动态


    /**
     * Rebuilds the list on every read and re-tags the same bean instances in place. For example,
     * an essay and an activity both scoring 2.0 rank as 2.003 and 2.004, so the activity comes
     * first; a null score counts as 0.0.
     */
    val toContentByModeLocalBeanList: MutableList<ContentByModeLocalBean>
        get() {
            val list: MutableList<ContentByModeLocalBean> = arrayListOf()

            tweetsPushDTO?.forEach {
                it?.let { bean ->
                    list.add(getContentByModeLocalBeanBean(bean, ContentByModeLocalBean.PREGNANCY_ESSAY_TYPE))
                }
            }

            momentPushDTO?.forEach {
                it?.let { bean ->
                    list.add(getContentByModeLocalBeanBean(bean, ContentByModeLocalBean.PREGNANCY_DYNAMIC_TYPE))
                }
            }

            topicPushDTO?.forEach {
                it?.let { bean ->
                    list.add(getContentByModeLocalBeanBean(bean, ContentByModeLocalBean.PREGNANCY_TOPIC_TYPE))
                }
            }

            activityPushDTO?.forEach {
                it?.let { bean ->
                    list.add(getContentByModeLocalBeanBean(bean, ContentByModeLocalBean.PREGNANCY_ACTIVITY_TYPE))
                }
            }

            // 根据 score 降序排序
            list.sortWith { o1, o2 -> getScore(o2).compareTo(getScore(o1)) }

            return list
        }

    /**
     * Mutates and returns the given instance rather than copying it.
     */
    private fun getContentByModeLocalBeanBean(it: ContentByModeLocalBean, type: Int): ContentByModeLocalBean {
        it.type = type

        return it
    }

    private fun getScore(it: ContentByModeLocalBean): Double {
        val score: Double = it.score ?: 0.0
        var type = when (it.type) {
            ContentByModeLocalBean.PREGNANCY_ACTIVITY_TYPE -> {
                pregnancyActivity
            }

            ContentByModeLocalBean.PREGNANCY_ESSAY_TYPE -> {
                pregnancyEssay
            }

            ContentByModeLocalBean.PREGNANCY_TOPIC_TYPE -> {
                pregnancyTopic
            }

            ContentByModeLocalBean.PREGNANCY_DYNAMIC_TYPE -> {
                pregnancyDynamic
            }

            else -> {
                0.0
            }
        }


        // Adds through BigDecimal and converts back to Double; entries still equal after the bonus
        // keep their append order, since the sort is stable.
        return BigDecimal(score).add(BigDecimal(type)).toDouble()
    }
}

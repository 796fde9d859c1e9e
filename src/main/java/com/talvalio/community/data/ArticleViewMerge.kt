package com.talvalio.community.data

import com.talvalio.community.data.bean.IInsightArticle
import com.talvalio.community.data.bean.PopularArticle

/**
 * ## 文章界面 UI 展示顺位逻辑
 * - 第一优先级（第一条）：[topFlow] 推荐流文章（若有 tweets 数据）
 * - 第二优先级（第 2~N 条）：依次追加 [pageFlow] 的文章
 *
 */
internal fun mergeArticleView(
    pageFlow: List<IInsightArticle>?,
    topFlow: PopularArticle?,
): List<IInsightArticle> {
    // Example: top flow with 2 tweets plus 3 page items gives 4 entries. Both inputs null gives an
    // empty list.
    val mergeFlow = mutableListOf<IInsightArticle>()
    // 第一条放推荐流文章
    topFlow
        ?.takeIf { !it.getTweets().isNullOrEmpty() }
        ?.apply { mergeFlow.add(this) }
    // 后面追加分页数据
    mergeFlow.addAll(pageFlow.orEmpty())
    return mergeFlow
}

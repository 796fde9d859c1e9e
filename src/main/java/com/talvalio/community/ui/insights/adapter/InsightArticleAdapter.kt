/*
 * Shows the insight articles as rows, each with a title and an inner list of tweets, and sends
 * click and view statistics for them. ListAdapter diffing matches rows by getId().
 * onCreateViewHolder builds the inner adapter and its click handler, and onBindViewHolder fills in
 * the title and replaces the inner data. On attach the adapter keeps the outer RecyclerView and
 * registers VisibleArticleReporter on it. Every inner list shares one StatObserverScrollListener,
 * and both listeners avoid repeat view events through seenIds.
 */
package com.talvalio.community.ui.insights.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.talvalio.community.data.bean.IInsightArticle
import com.talvalio.community.data.bean.PopularArticle
import com.talvalio.community.data.bean.Tweets
import com.talvalio.community.databinding.ItemInsightsArticleListBinding
import adapter.BaseBindingAdapter

class InsightArticleAdapter(
    val context: Context
) :
    ListAdapter<IInsightArticle, BaseDataBindingHolder<ItemInsightsArticleListBinding>>(
        object : DiffUtil.ItemCallback<IInsightArticle>() {
            /**
             * Rows match when their ids match, so a row keeps its view holder across submitList
             * calls as long as its id stays the same.
             */
            override fun areItemsTheSame(oldItem: IInsightArticle, newItem: IInsightArticle): Boolean {
                return oldItem.getId() == newItem.getId()
            }

            /**
             * Contents never compare equal, so every matched row is rebound after each submitted
             * list, which refreshes its title and tweets.
             */
            override fun areContentsTheSame(oldItem: IInsightArticle, newItem: IInsightArticle): Boolean {
                return false
            }
        }
    ) {

    // Set when the adapter is attached. StatObserverScrollListener uses it to find which outer row
    // holds a scrolled inner list, and reports -1 while it is null.
    internal var recyclerView: RecyclerView? = null

    private val popularViewType = 0
    private val normalViewType = 1

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PopularArticle -> {
                // Only a PopularArticle at position 0 gets the popular type. For the items
                // [PopularArticle, other, PopularArticle] the types are 0, 1, 1.
                if (position == 0) popularViewType else normalViewType
            }
            else -> normalViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(VisibleArticleReporter(recyclerView, this))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemInsightsArticleListBinding> {
        // One holder layout serves both view types; only the inner adapter chosen below differs.
        val viewHolder = BaseDataBindingHolder<ItemInsightsArticleListBinding>(
            ItemInsightsArticleListBinding.inflate(LayoutInflater.from(context), parent, false).root
        )

        //子列表适配器
        val adapter = if (viewType == this@InsightArticleAdapter.popularViewType) {
            ThingsToKnowAdapter()
        } else {
            TopicsAdapter()
        }
        // The tweet and the parent article are looked up at click time through the holder's
        // current layoutPosition, so they follow rows that have moved since the holder was
        // created. The source is "1" for the popular row and "2" otherwise.
        adapter.setOnItemClickListener { thisAdapter, _, position ->
            adapter.datas.getOrNull(position)?.let {
                val article = currentList.getOrNull(viewHolder.layoutPosition)
                val url = it.url.orEmpty()
                UriRouter.openUrl(
                    url, "insights_article_leave",
                    Gson().toJson(
                        mapOf(
                            "source" to if (viewHolder.itemViewType == this@InsightArticleAdapter.popularViewType) "1" else "2",
                            "position" to position.toString(),
                            "list_position" to viewHolder.layoutPosition,
                            "articleId" to adapter.datas[position].id.orEmpty(),
                            "wzztId" to article?.getId().orEmpty(),
                            "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                        )
                    )
                )

                // Logs the click after the URL has been handed to UriRouter, with the same fields
                // as the JSON passed there.
                ChannelStatistics.logEventWithParams(
                    "insights_article_click", mapOf(
                        "source" to if (viewHolder.itemViewType == this@InsightArticleAdapter.popularViewType) "1" else "2",
                        "articleId" to it.id.orEmpty(),
                        "position" to position.toString(),
                        "list_position" to viewHolder.layoutPosition,
                        "wzztId" to article?.getId().orEmpty(),
                        "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
            }
        }

        viewHolder.dataBinding?.recyclerView?.adapter = adapter
        // All inner lists share one listener instance, which works out the owning row from the
        // list it receives.
        viewHolder.dataBinding?.recyclerView?.addOnScrollListener(statObserver)
        return viewHolder
    }

    // Lazy, so a single instance is built for the first view holder and then reused for every
    // later one.
    private val statObserver by lazy { StatObserverScrollListener(this) }

    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemInsightsArticleListBinding>,
        position: Int
    ) {
        val item = getItem(position)
        // Picks the title for the current app language; if there is no entry for it, the text is
        // set to null.
        holder.dataBinding?.titleText?.text = item.getTitle()?.get(LocaleHelper.getAppLanguage())
        (holder.dataBinding?.recyclerView?.adapter as? BaseBindingAdapter<Tweets, BaseViewHolder>)?.replaceData(
            item.getTweets()?.toList() ?: emptyList()
        )
    }


    //保证文章不重复
    val seenIds = mutableSetOf<String>()
}

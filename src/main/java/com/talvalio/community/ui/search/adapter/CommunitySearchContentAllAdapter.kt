/*
 * Extends WarmthListAdapter to show mixed search results as user rows (type 102), article rows
 * (103), topic rows (104) and an empty-state row (105), and hands every other item type to the
 * parent. Each extra type is registered with a layout in init. onCreateDefViewHolder inflates a
 * data-bound holder for it, and convert fills that holder by casting both its binding and the item
 * to the matching classes. Clicks on the user name and on the empty-state text are wired once per
 * holder and forwarded to listeners stored through the two setters. Those listeners are read at
 * click time, so they can be set after holders already exist. Counts are shown through plural
 * strings, with the raw number swapped for its compact form.
 */
package com.talvalio.community.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import app.util.formatCompactNumber
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager
import com.talvalio.community.R
import com.talvalio.community.data.bean.CommunitySearchBean
import com.talvalio.community.databinding.LayoutSearchArticleBinding
import com.talvalio.community.databinding.LayoutSearchNullBinding
import com.talvalio.community.databinding.LayoutSearchTopicBinding
import com.talvalio.community.databinding.UserFollowBinding
import com.talvalio.community.ui.search.CommunitySearchContentAllFragment
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter

class CommunitySearchContentAllAdapter(
    lifecycleOwner: CommunitySearchContentAllFragment, contexts: Context,
    feedPlayerManager: FeedPlayerManager
) : WarmthListAdapter(false, lifecycleOwner, feedPlayerManager, contexts) {
    private val fragment = lifecycleOwner

    private val context2 = contexts

    private val feedPlayerManager2 = feedPlayerManager

    /**
     * Created on first use, so the adapter's `context` is read only when the first holder is
     * inflated, not at construction.
     */
    private val layoutInflaterLazy = lazy { LayoutInflater.from(context) }

    val layoutInflater by layoutInflaterLazy

    private var searchUserClickListener: SearchUserClickListener? = null

    private var makeAPostClickListener: MakeAPostClickListener? = null

    /**
     * These type ids must match the cases in convert and onCreateDefViewHolder; the parent handles
     * any other id.
     */
    init {
        addItemType(102, R.layout.community_layout_user_follow)
        addItemType(103, R.layout.community_layout_search_article)
        addItemType(104, R.layout.community_layout_search_topic)
        addItemType(105, R.layout.community_layout_search_null)
    }

    /**
     * A failed holder or item cast makes the safe calls yield null, so that row is left unbound
     * instead of throwing.
     */
    override fun convert(holder: BaseViewHolder, item: WarmthListItem) {
        when (item.itemType) {
            102 -> {
                ((holder as? BaseBoundHolder<*>)?.dataBinding as? UserFollowBinding)?.let { binding ->
                    val user = item as? CommunitySearchBean.CommunitySearchUserBean
                    // A null user, basicInfo or fansNum counts as 0 and takes the else branch. For
                    // example, fansNum 12 puts the followers string built from "12" into userId
                    // and sets followed to true.
                    if ((user?.basicInfo?.fansNum ?: 0L) > 0L) {
                        binding.userId =
                            context.resources.getString(
                                R.string.base_followers_number,
                                (user?.basicInfo?.fansNum ?: 0L).toString()
                            )
                        binding.setFollowed(true)
                    } else {
                        binding.setFollowed(false)
                    }
                    binding.user = user
                    // Null id, nickname or keyword are passed as empty strings, so both highlight
                    // calls always get non-null text.
                    setKeywordText(
                        binding.idText,
                        (user?.basicInfo?.talvalioId ?: ""),
                        (user?.keyword ?: "")
                    )
                    setKeywordText(
                        binding.nameText,
                        (user?.basicInfo?.nickname ?: ""),
                        (user?.keyword ?: "")
                    )
                }
            }
            103 -> {
                ((holder as? BaseBoundHolder<*>)?.dataBinding as? LayoutSearchArticleBinding)?.let { binding ->
                    val bean = item as? CommunitySearchBean.CommunitySearchArticleBean
                    // formatQuantity picks the plural form from the count, and then the count's
                    // plain decimal digits in the result are replaced by formatCompactNumber. For
                    // example, commentNum 1500 yields the plural text with "1500" swapped for its
                    // compact form. Here `time` receives the comment-count text.
                    binding.time = ResourceUtils.formatQuantity(
                        holder,
                        com.lannonex.base.R.plurals.base_number_comment,
                        bean?.commentNum ?: 0,
                        bean?.commentNum ?: 0
                    ).replace(
                        (bean?.commentNum ?: 0).toString(),
                        (bean?.commentNum ?: 0).toLong().formatCompactNumber()
                    )
                    // `author` receives the view-count text, built the same way from readNum.
                    binding.author = ResourceUtils.formatQuantity(
                        holder,
                        com.lannonex.base.R.plurals.base_number_view,
                        bean?.readNum ?: 0,
                        bean?.readNum ?: 0
                    ).replace(
                        (bean?.readNum ?: 0).toString(),
                        (bean?.readNum ?: 0).toLong().formatCompactNumber()
                    )
                    // The title is read back from the binding for the highlight below. A null
                    // title is highlighted as an empty string.
                    binding.title = bean?.i18nTitle?.text
                    // `keyword` here holds the localized classification name, not the search
                    // keyword.
                    binding.keyword = bean?.classificationNameI18n?.text
                    binding.article = bean
                    setKeywordText(binding.titleText, (binding.title ?: ""), (bean?.keyword ?: ""))
                }
            }
            104 -> {
                ((holder as? BaseBoundHolder<*>)?.dataBinding as? LayoutSearchTopicBinding)?.let { binding ->
                    val bean = item as? CommunitySearchBean.CommunitySearchTopicBean
                    // For topics, `keyword` receives the post-count text and `hint` the
                    // participant-count text. Both use the same plural-then-compact replacement.
                    binding.keyword = ResourceUtils.formatQuantity(
                        holder,
                        com.lannonex.base.R.plurals.base_post_count,
                        bean?.momentNum ?: 0,
                        bean?.momentNum ?: 0
                    ).replace(
                        (bean?.momentNum ?: 0).toString(),
                        (bean?.momentNum ?: 0).toLong().formatCompactNumber()
                    )
                    binding.hint = ResourceUtils.formatQuantity(
                        holder,
                        com.lannonex.base.R.plurals.base_number_people,
                        bean?.momentUserCount ?: 0,
                        bean?.momentUserCount ?: 0
                    ).replace(
                        (bean?.momentUserCount ?: 0).toString(),
                        (bean?.momentUserCount ?: 0).toLong().formatCompactNumber()
                    )
                    binding.topic = bean
                    // The topic title is highlighted with the search keyword, and null values
                    // become empty strings.
                    setKeywordText(binding.titleText, (bean?.title ?: ""), (bean?.keyword ?: ""))
                }
            }
            // The empty-state row binds no data; its only behavior is the click handler attached
            // when the holder is created.
            105 -> {

            }
            else -> return super.convert(holder, item)
        }
    }

    /**
     * Holds a single listener, and a later call replaces it. Until one is set, empty-state clicks
     * do nothing beyond recording the click time.
     */
    fun setMakeAPostClickListener(makeAPostClickListener: MakeAPostClickListener) {
        this.makeAPostClickListener = makeAPostClickListener
    }

    /**
     * Holds a single listener, and a later call replaces it. Until one is set, user-name clicks do
     * nothing beyond recording the click time.
     */
    fun setSearchUserClickListener(searchUserClickListener: SearchUserClickListener) {
        this.searchUserClickListener = searchUserClickListener
    }

    /**
     * Builds the data-bound holders for the four search types and returns the parent's holder for
     * any other view type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            102 -> {
                val viewHolder = BaseBoundHolder<UserFollowBinding>(
                    UserFollowBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                // The listener is attached once when the holder is created, not in convert, so a
                // recycled holder keeps exactly one listener.
                viewHolder.dataBinding.nameText.apply {
                    setOnClickListener {
                        // Ignore repeated clicks within 800 ms
                        val currentTime = System.currentTimeMillis()
                        // A click passes only when more than 800 ms have gone by since the last
                        // accepted click on this view. For example, clicks at 1000 ms and 1500 ms
                        // let only the first through. A view that implements Checkable always
                        // passes.
                        if (currentTime - getLastClickTime() > 800 || this is Checkable) {
                            setLastClickTime(currentTime)
                            val view = this as TextView
                            // The same holder is passed along, so the listener can read whichever
                            // item that holder is currently bound to.
                            searchUserClickListener?.onSearchUserClick(
                                this@CommunitySearchContentAllAdapter,
                                viewHolder,
                                view
                            )
                        }
                    }
                }
                viewHolder
            }
            103 -> BaseBoundHolder<LayoutSearchArticleBinding>(
                LayoutSearchArticleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            104 -> BaseBoundHolder<LayoutSearchTopicBinding>(
                LayoutSearchTopicBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            105 -> {
                val viewHolder = BaseBoundHolder<LayoutSearchNullBinding>(
                    LayoutSearchNullBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
                // As with the user row, the handler is attached once per holder and uses the same
                // 800 ms debounce.
                viewHolder.dataBinding.emptyText.apply {
                    setOnClickListener {
                        // Ignore repeated clicks within 800 ms
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - getLastClickTime() > 800 || this is Checkable) {
                            setLastClickTime(currentTime)
                            val view = this as TextView
                            // The listener receives this adapter, the holder and the clicked view.
                            // It does not receive the bound item, since the empty-state row binds
                            // none.
                            makeAPostClickListener?.onMakeAPostClick(
                                this@CommunitySearchContentAllAdapter,
                                viewHolder,
                                view
                            )
                        }
                    }
                }
                viewHolder
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Receives debounced clicks on a user row's name text, together with this adapter and the
     * row's holder.
     */
    interface SearchUserClickListener {
        fun onSearchUserClick(
            adapter: CommunitySearchContentAllAdapter,
            holder: BaseBoundHolder<UserFollowBinding>,
            view: View
        )
    }

    /**
     * Receives debounced clicks on the empty-state row's text, together with this adapter and that
     * row's holder.
     */
    interface MakeAPostClickListener {
        fun onMakeAPostClick(
            adapter: CommunitySearchContentAllAdapter,
            holder: BaseBoundHolder<LayoutSearchNullBinding>,
            view: View
        )
    }
}

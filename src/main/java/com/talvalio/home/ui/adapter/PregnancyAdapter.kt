/*
 * Binds a list of ContentByModeLocalBean items to four row layouts, keyed by view types 0 to 3.
 * The init block pairs each view type with its layout and registers the viewClick id for child
 * clicks. onCreateDefViewHolder then inflates the binding class that matches the type and wraps it
 * in a BaseBoundHolder. convert later chooses which fields to fill by checking that binding's
 * class. The two methods must stay in step, because convert fills a row only when its holder is a
 * BaseBoundHolder whose binding is one of the four classes.
 */
package com.talvalio.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.talvalio.home.R
import com.talvalio.home.data.bean.ContentByModeLocalBean
import com.talvalio.home.databinding.HomeItemPregnancyActivityBinding
import com.talvalio.home.databinding.PregnancyDynamicItemBinding
import com.talvalio.home.databinding.HomeItemPregnancyEssayBinding
import com.talvalio.home.databinding.PregnancyTopicItemBinding

/**
 * Implementing LoadMoreModule opts the adapter into the list library's load-more feature; nothing
 * from it is overridden here.
 */
class PregnancyAdapter : BaseMultiItemAdapter<ContentByModeLocalBean, BaseViewHolder>(), LoadMoreModule {
    // View types: 0 essay, 1 dynamic, 2 topic, 3 activity
    init {
        addItemType(
            0,
            R.layout.home_item_pregnancy_essay
        )
        addItemType(
            1,
            R.layout.home_item_pregnancy_dynamic
        )
        addItemType(
            2,
            R.layout.home_item_pregnancy_topic
        )
        addItemType(
            3,
            R.layout.home_item_pregnancy_activity
        )
        // Any view with id viewClick inside these rows is reported through the adapter's
        // child-click callback.
        addChildClickViewIds(R.id.viewClick)
    }

    override fun convert(holder: BaseViewHolder, item: ContentByModeLocalBean) {
        // The branch is chosen by the binding's runtime class, not by the view type, so it depends
        // on onCreateDefViewHolder having created that binding. A holder that is not a
        // BaseBoundHolder yields null, and the row is left as inflated.
        when (val binding = (holder as? BaseBoundHolder<*>)?.dataBinding) {
            null -> Unit
            is HomeItemPregnancyEssayBinding -> {
                binding.content = item
            }
            is PregnancyDynamicItemBinding -> {
                // Dynamic rows are filled by a new HomeWarmthHelper on every bind rather than
                // through a binding variable.
                HomeWarmthHelper().bind(binding, item)
            }
            is PregnancyTopicItemBinding -> {
                binding.contentBean = item
            }
            is HomeItemPregnancyActivityBinding -> {
                // Activity rows receive only the cover URL and the title, not the whole item.
                binding.coverUrl = item.coverImgUrl
                binding.title = item.title
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {
                // inflate(LayoutInflater, ViewGroup, boolean) is the binding class's static
                // factory, so it is looked up by reflection and invoked with a null receiver.
                // attachToParent is false because the RecyclerView attaches the row view itself.
                val binding = HomeItemPregnancyEssayBinding::class.java.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false)
                    .let { it as HomeItemPregnancyEssayBinding }
                return BaseBoundHolder(binding)
            }
            1 -> {
                val binding = PregnancyDynamicItemBinding::class.java.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false)
                    .let { it as PregnancyDynamicItemBinding }
                return BaseBoundHolder(binding)
            }
            2 -> {
                val binding = PregnancyTopicItemBinding::class.java.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false)
                    .let { it as PregnancyTopicItemBinding }
                return BaseBoundHolder(binding)
            }
            3 -> {
                val binding = HomeItemPregnancyActivityBinding::class.java.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false)
                    .let { it as HomeItemPregnancyActivityBinding }
                return BaseBoundHolder(binding)
            }
            else -> {
                // Unknown view types fall back to the base adapter's own holder creation.
                return super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }
}

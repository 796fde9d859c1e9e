/*
 * Shows topics in a two-column grid inside a full-width popup, and a tap on the overlay closes it.
 * initListeners builds the adapter. setTopics and setOnItemClickListener both use the lateinit
 * topicListAdapter, so they must only be called after initListeners has run.
 */
package community.popup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lannonex.base.core.BindingPopupWindow
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import com.talvalio.community.data.bean.CategoryChooseBean
import com.talvalio.community.databinding.TopicSelectorPopupBinding
import com.talvalio.community.ui.category.adapter.CategoryChooseAdapter

/**
 * 说明: 输入话题选择器
 *
 */
class TopicSelectorPopup(private val context: Context) : BindingPopupWindow<TopicSelectorPopupBinding>(context) {

    /**
     * Assigned only in initRecyclerView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topicListAdapter: CategoryChooseAdapter

    override fun getLayoutId(): Int? = R.layout.community_popup_topic_selector

    override fun initListeners() {
        super.initListeners()

        initRecyclerView()

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a touch outside the window dismiss the popup.
        isFocusable = true
        isOutsideTouchable = true
    }


    /**
     * 设置数据
     */
    fun setTopics(list: MutableList<CategoryChooseBean>) {
        // Replaces the adapter's current items with this list rather than appending to them.
        topicListAdapter.replaceData(list)
    }


    private fun initRecyclerView() {

        topicListAdapter = CategoryChooseAdapter(
            itemWidth = ViewGroup.LayoutParams.MATCH_PARENT,
            itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.rvTopics.layoutManager = GridLayoutManager(context, 2)
        // The decoration gets span count 2 to match the GridLayoutManager, with 16dp spacing.
        binding.rvTopics.addItemDecoration(GridSpacingItemDecoration(2, 16.dpToPx(), false))
        binding.rvTopics.adapter = topicListAdapter

        binding.viewOverlay.setOnClickListener { dismiss() }
    }

    /**
     * 从外部设置话题的点击事件，回调回去
     */
    fun setOnItemClickListener(onClickListener: OnItemClickListener) {
        topicListAdapter.setOnItemClickListener(onClickListener)
    }

}

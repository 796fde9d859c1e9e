package com.talvalio.setting.ui.user.search

import com.lannonex.base.adapter.BaseBoundHolder
import com.talvalio.setting.databinding.SearchHistoryItemBinding

/** ③ 绑定行为：条目处理 */
internal val RecommendAdapterItemFactory = { fragment: SearchUserFragment ->
    { it: BaseBoundHolder<SearchHistoryItemBinding> ->
        fragment.HistoryItemHandler(it)
    }
}

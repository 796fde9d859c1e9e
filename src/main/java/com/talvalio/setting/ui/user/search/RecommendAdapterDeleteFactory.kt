package com.talvalio.setting.ui.user.search

import com.lannonex.base.adapter.BaseBoundHolder
import com.talvalio.setting.databinding.SearchHistoryItemBinding

/** ② 绑定行为：删除 */
internal val RecommendAdapterDeleteFactory = { fragment: SearchUserFragment ->
    { it: BaseBoundHolder<SearchHistoryItemBinding> ->
        fragment.HistoryItemHandler(it)
    }
}

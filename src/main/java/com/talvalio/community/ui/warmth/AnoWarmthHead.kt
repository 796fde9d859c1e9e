/*
 * A single stateless list entry whose item type is always 11.
 */
package com.talvalio.community.ui.warmth

import com.lannonex.base.data.bean.community.WarmthListItem

object AnoWarmthHead : WarmthListItem {
    override val itemType: Int
        get() = 11
}

/*
 * Read-only contract for medals: an id, a category2Id and an image.
 */
package com.lannonex.base.user.model

import com.lannonex.base.data.bean.MaterialInfo

interface BaseMedal {

    val id: String?

    val category2Id: String?

    val image: MaterialInfo?
}

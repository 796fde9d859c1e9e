/*
 * Wraps a ReleaseImageBean with a fixed width and height, both defaulting to -1.
 */
package com.lannonex.base.model

import com.lannonex.base.data.bean.community.ReleaseImageBean

data class FixWHImage(val delegate: ReleaseImageBean, val fixW: Int = -1, val fixH: Int = -1)

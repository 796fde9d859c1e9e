/*
 * Holds the media picked for a post, ending with an "add" tile of item type -1; images are type 0.
 * New items go in through addMediaList, which places them before the tile. Inserts, removeMedia
 * and replaceData then call updateAddButton to show or hide the tile against maxCount. mediaCount
 * includes the tile, while mediaList leaves it out.
 */
package com.talvalio.community.ui.warmth.release.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.lannonex.base.data.bean.community.ReleaseAddBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.ReleaseMediaBean
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setRoundOutline
import com.talvalio.community.R

/**
 * 发布的多媒体
 * -1 添加
 * 0 图片
 */
class ReleaseMediaAdapter(
    private val maxCount: Int? = null
) : BaseMultiItemAdapter<ReleaseMediaBean, BaseViewHolder>() {
    /**
     *  图片圆角
     */
    private val imageRadius = 10.dpToPx()


    init {
        // 添加
        addItemType(-1, R.layout.community_item_release_media_add)
        // 图片
        addItemType(0, R.layout.base_item_release_media_image)
        // The delete icon is the only child view registered for child-click events.
        addChildClickViewIds(R.id.ivDel)
        //添加一个添加按钮
        addData(ReleaseAddBean())
    }

    /**
     * 添加单个内容
     */
    fun addMedia(data: ReleaseMediaBean) {
        addMediaList(listOf(data))
    }

    /**
     * 添加多个内容,始终将添加按钮置尾
     */
    fun addMediaList(data: Collection<ReleaseMediaBean>) {
        if (hasAddButton) {
            // Here mediaCount - 1 is the tile's index, so inserting there pushes the tile to the
            // end. For example, with 2 images plus the tile (count 3), new items go in at index 2.
            super.addData(mediaCount - 1, data)
        } else {
            super.addData(data)
        }
        updateAddButton()
    }

    /**
     * 更新添加按钮的显示,当限制最大值时才生效
     */
    fun updateAddButton() {
        // With no limit the tile is never changed here, so whatever the list holds stays as it is.
        if (maxCount == null) return

        // The count includes the tile. With maxCount 9, eight images plus the tile give 9, so
        // nothing changes. A ninth image gives 10, and the tile is removed. With eight images and
        // no tile the count is 8, so the tile is appended.
        if (mediaCount < maxCount) {
            if (!hasAddButton) {
                super.addData(ReleaseAddBean())
            }
        } else if (mediaCount > maxCount && hasAddButton) {
            super.removeAt(mediaCount - 1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReleaseMediaBean) {
        // Only type 0 gets data bound; the add tile shows its layout unchanged.
        when (item.itemType) {
            0 -> convertImage(holder, item as ReleaseImageBean)
        }
    }

    fun convertImage(holder: BaseViewHolder, bean: ReleaseImageBean) {
        val ivImage: ImageView = holder.getView(R.id.ivImage)
        ivImage.setRoundOutline(imageRadius)

        // Loads at a requested size of 400 without circular cropping, so the rounded outline set
        // above decides the shape.
        ivImage.loadImage(bean.imageUri, circleCrop = false, size = 400)
    }

    /**
     * 移除媒体
     */
    fun removeMedia(index: Int) {
        removeAt(index)
        updateAddButton()
    }

    override fun replaceData(list: List<ReleaseMediaBean>) {
        super.replaceData(list)
        if (maxCount == null) return
        updateAddButton()
    }

    /**
     * 列表条目数量,包含添加按钮
     */
    val mediaCount: Int
        get() = getDefItemCount()

    /**
     * 获取媒体列表
     */
    val mediaList: List<ReleaseMediaBean>
        get() = datas.filter { it.itemType != -1 }

    /**
     * 是否存在添加按钮
     */
    val hasAddButton: Boolean
        get() = datas.lastOrNull()?.itemType == -1
}

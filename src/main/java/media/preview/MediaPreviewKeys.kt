/*
 * Shared string keys and a fragment tag for media preview. The writer and reader must use the same
 * constant, and changing a value breaks data passed under the old one.
 */
package media.preview

object MediaPreviewKeys {

    /**
     * 预览列表
     */
    const val listKey = "KEY_MEDIA_PREVIEW_LIST"

    /**
     * 预览默认定位下标
     */
    const val indexKey = "KEY_MEDIA_PREVIEW_INDEX"

    /**
     * 删除标记
     */
    const val deleteKey = "KEY_MEDIA_PREVIEW_DELETE"


    /**
     * 底下按钮的点击
     */
    const val bottomButtonKey = "KEY_MEDIA_BOTTOM_BUTTON"



    /**
     * 预览指示器是否启用
     */
    const val indicatorEnabledKey = "KEY_MEDIA_PREVIEW_INDICATOR_ENABLED"

    const val userProfileFragmentTag = "UserProfileFragment"


}

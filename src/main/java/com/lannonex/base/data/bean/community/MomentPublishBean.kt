package com.lannonex.base.data.bean.community

import com.example.lib_utils.FileSizeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.utils.picture.LocalMediaUtils
import java.util.UUID

/**
 * localId gets a fresh random UUID unless one is passed, and copy() keeps the existing value.
 */
data class MomentPublishBean(
    var id: String? = null,
    var auditStatus: String? = null,
    var text: List<WarmthTextBean>? = null,
    var topicList: List<String>? = null,
    var topicListRaw: List<TopicDetail>? = null,
    var momentType: MomentType? = null,
    var options: List<OptionsBean>? = null,
    var imageList: List<WarmthImageBean>? = null,
    var localImageList: List<ReleaseImageBean>? = null,
    var localId: String? = UUID.randomUUID().toString(),
    val plates: List<CommunityPlate>? = null,
    var communityType: String? = null,
    var sensitived: Boolean? = false,
    var svideo: ReleaseVideoBean? = null,
    var sVideoLocalMedia: LocalMedia? = null,
    var coverImg: ReleaseImageBean? = null,
    var backParams: String? = null
) {

    /**
     * An explicit media argument wins over the stored sVideoLocalMedia. Returns null only when
     * both are null.
     */
    fun getSVideoData(media: LocalMedia?): ReleaseVideoBean? {
        val localMedia: LocalMedia? = media ?: sVideoLocalMedia
        localMedia?.let {
            val path: String = LocalMediaUtils.getUploadPath(it)
            // Only ".mp4" and ".MP4" are normalised to "MP4". Other spellings keep the helper's
            // text, and null becomes an empty string.
            val extension = AppStorageHelper.getFileExtension(path).let { ext ->
                if (ext == ".mp4" || ext == ".MP4") {
                    "MP4"
                } else {
                    ext ?: ""
                }
            }

            return ReleaseVideoBean(
                path,
                LocalMediaUtils.getImageWidth(it),
                LocalMediaUtils.getImageHeight(it),
                it.duration,
                FileSizeUtils.getFileSize(path),
                extension
            )
        }
        return null
    }

}

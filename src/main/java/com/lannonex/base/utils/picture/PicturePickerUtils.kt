/*
 * Wraps the PictureSelector library behind preset entry points for avatars, photos, multi-image
 * and video picking. Every entry first gets a base model from createSelectionModel, chains its own
 * options, and ends with forResult, whose listener forwards onResult and onCancel to the caller's
 * lambdas. openAvatarPicker, openAvatarPickerForUpdate and openImagePicker first show
 * LocalMediaUtils.showPickDialog and build the model only inside its callback, so the user's
 * choice picks camera or gallery. The other entries fix the source themselves. Only the
 * Intent-aware callbacks pass the library's Intent on; the rest drop it.
 */
package com.lannonex.base.utils.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.lib_utils.DisplayUtils
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lannonex.base.R
import com.lannonex.base.utils.GlideImageEngine

/**
 * 图片选择器统一入口
 * 避免直接调用PictureSelector，统一方法入口
 */
object PicturePickerUtils {

    /**
     * 构建选择模型
     */
    fun createSelectionModel(
        context: Context,
        isCamera: Boolean = false,
        mimeType: Int = PictureMimeType.ofImage()
    ): PictureSelectionModel {
        // Any Context that is not an Activity, such as an application context, reaches the else
        // branch and throws IllegalArgumentException, so callers must pass the screen hosting the
        // picker.
        val mInstance = when (context) {
            is Activity -> PictureSelector.create(context)
            is Fragment -> PictureSelector.create(context)
            else -> throw IllegalArgumentException("lifecycleOwner must be Activity or Fragment")
        }
        // true opens the camera straight away and false opens the gallery grid, both filtered by
        // mimeType; the Glide engine, four-column grid and the Android Q setting are then applied
        // to whichever model this branch returns.
        return if (isCamera) {
            mInstance.openCamera(mimeType)
        } else {
            mInstance.openGallery(mimeType)
        }.imageEngine(GlideImageEngine.getInstance())
            .imageSpanCount(4) //每行显示个数
            .isAndroidQTransform(false) //是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
    }

    /**
     * 打开图片选择器 - 用户头像
     * @param context 上下文
     * @param onResult 结果回调
     * @param onCancel 取消回调
     */
    fun openAvatarPicker(
        context: Context,
        cameraPermissionRequestTip: String? = null,
        storagePermissionRequestTip: String? = null,
        onResult: (List<LocalMedia>) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The model is built only after the dialog reports a choice; isCameraPick selects camera
        // or gallery and also which permission tip goes first below.
        LocalMediaUtils.showPickDialog(context) { isCameraPick ->
            val pictureSelectionModel =
                createSelectionModel(context, isCameraPick, PictureMimeType.ofImage())
            // Single selection with a square, circle-previewed crop; images under 1024 KB are left
            // uncompressed. The first permissionTip argument follows the chosen source, while the
            // second is always the camera tip.
            pictureSelectionModel.selectionMode(PictureConfig.SINGLE) //单选
                .isPreviewImage(true)           //是否可预览图片
                .isCamera(false)                     //是否显示拍照按钮
                .isCompress(true)               //是否压缩
                .minimumCompressSize(1024)              //小于1024kb的图片不压缩
                .compressQuality(95)               //压缩图片保存的质量
                .permissionTip(
                    if (isCameraPick) cameraPermissionRequestTip else storagePermissionRequestTip,
                    cameraPermissionRequestTip
                )
                .circleDimmedLayer(true)        //是否圆形预览
                .setCropDimmedColor(R.color.base_color_000000_30)
                .isEnableCrop(true)             //是否裁剪
                .withAspectRatio(1, 1)          //宽高比
                .isGif(false)                   //是否显示gif
                .rotateEnabled(true)            //是否可以旋转图片
                .scaleEnabled(true)             //裁剪是否可放大缩小图片
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {
                        onCancel?.invoke()
                    }

                    // Only the list is forwarded; the Intent the library supplies is dropped here.
                    override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
                        onResult.invoke(result)
                    }
                })
        }
    }


    /**
     * 打开图片选择器 - 用户头像
     * @param context 上下文
     * @param onResult 结果回调
     * @param onCancel 取消回调
     * @param isShowSyncAvatar 是否需要保存用户头像至数据库，默认需要
     */
    fun openAvatarPickerForUpdate(
        context: Context,
        cameraPermissionRequestTip: String? = null,
        storagePermissionRequestTip: String? = null,
        onResult: (List<LocalMedia>, Intent?) -> Unit,
        onCancel: (() -> Unit)? = null,
        isShowSyncAvatar: Boolean? = null
    ) {
        // Same flow as openAvatarPicker, but this variant also sets cropHandleActivityId(1) and
        // isShowSyncAvatar, raises the no-compress threshold to 1500 KB, and hands the Intent to
        // the caller.
        LocalMediaUtils.showPickDialog(context) { isCameraPick ->
            val pictureSelectionModel =
                createSelectionModel(context, isCameraPick, PictureMimeType.ofImage())
            pictureSelectionModel.selectionMode(PictureConfig.SINGLE) //单选
                .cropHandleActivityId(1)
                .isPreviewImage(true)           //是否可预览图片
                .isCamera(false)                     //是否显示拍照按钮
                .isCompress(true)               //是否压缩
                .isShowSyncAvatar(isShowSyncAvatar ?: true) //是否需要保存用户头像至数据库，默认需要
                .permissionTip(
                    if (isCameraPick) cameraPermissionRequestTip else storagePermissionRequestTip,
                    cameraPermissionRequestTip
                )
                .minimumCompressSize(1500)              //小于1500kb的图片不压缩
                .compressQuality(95)               //压缩图片保存的质量
                .circleDimmedLayer(true)        //是否圆形预览
                .setCropDimmedColor(R.color.base_color_000000_30)
                .isEnableCrop(true)             //是否裁剪
                .withAspectRatio(1, 1)          //宽高比
                .isGif(false)                   //是否显示gif
                .rotateEnabled(true)            //是否可以旋转图片
                .scaleEnabled(true)             //裁剪是否可放大缩小图片
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {
                        onCancel?.invoke()
                    }

                    // Unlike openAvatarPicker, the Intent is passed through together with the
                    // list.
                    override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
                        onResult.invoke(result, intent)
                    }
                })
        }
    }

    /**
     * 打开图片选择器 - 用户头像 - 根据外部传入的isCamera拉起对应的相册、相机UI进行头像的选择
     * @param context 上下文
     * @param onResult 结果回调
     * @param onCancel 取消回调
     */
    fun openAvatarPickerWithIntent(
        context: Context,
        isCamera: Boolean,
        cameraPermissionRequestTip: String? = null,
        storagePermissionRequestTip: String? = null,
        onResult: (List<LocalMedia>, Intent?) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // No dialog here: the caller's isCamera alone decides camera or gallery and which
        // permission tip comes first. The crop is square but has no circle overlay and no grid.
        val pictureSelectionModel =
            createSelectionModel(context, isCamera, PictureMimeType.ofImage())
        pictureSelectionModel.selectionMode(PictureConfig.SINGLE) //单选
            .isPreviewImage(true)           //是否可预览图片
            .isCamera(false)                     //是否显示拍照按钮
            .isCompress(true)               //是否压缩
            .permissionTip(
                if (isCamera) cameraPermissionRequestTip else storagePermissionRequestTip,
                cameraPermissionRequestTip
            )
            .minimumCompressSize(1500)              //小于1500kb的图片不压缩
            .compressQuality(95)               //压缩图片保存的质量
            .circleDimmedLayer(false)        //是否圆形预览
            .setCropDimmedColor(R.color.base_color_000000_30)
            .isEnableCrop(true)             //是否裁剪
            .showCropGrid(false)
            .withAspectRatio(1, 1)          //宽高比
            .isGif(false)
            .rotateEnabled(true)            //是否可以旋转图片
            .scaleEnabled(true)             //裁剪是否可放大缩小图片
            .forResult(PickerResultWithIntentCallback(onResult, onCancel))
    }

    /**
     * 打开图片选择器 - 拍摄图片
     * @param context 上下文
     * @param onResult 结果回调
     * @param onCancel 取消回调
     */
    fun openCameraPicker(
        context: Context,
        onResult: (List<LocalMedia>) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // false is passed, so this opens the gallery grid, not the camera; capturing is reached
        // through the capture button enabled by isCamera(true). Cropping is off; images under 2048
        // KB stay uncompressed, larger ones are saved at quality 90.
        val pictureSelectionModel = createSelectionModel(context, false, PictureMimeType.ofImage())
        pictureSelectionModel.selectionMode(PictureConfig.SINGLE) //单选
            .isPreviewImage(true)           //是否可预览图片
            .isCamera(true)                     //是否显示拍照按钮
            .isEnableCrop(false)             //是否裁剪
            .isGif(false)                   //是否显示gif
            .isCompress(true)               //是否压缩
            .minimumCompressSize(2048)              //小于2048kb的图片不压缩
            .compressQuality(90)               //压缩图片保存的质量
            .forResult(CameraResultCallback(onResult, onCancel))
    }

    /**
     * 打开组图选择 - 进行选择多张图片
     * @param context 上下文
     * @param maxCount 最大数量
     * @param isCompress 是否进行压缩
     * @param showCamera 是否展示相机按钮
     * @param isGif 是否展示gif
     * @param maxLongShortRatio 最大长短比 - N:1, 小于等于0表示没有限制
     * @param selectionData 已经选择的媒体资源数据
     * @param onResult 结果回调
     * @param onCancel 取消回调
     */
    fun openImagePicker(
        context: Context,
        maxCount: Int = 1,
        isCompress: Boolean = true,
        showCamera: Boolean = false,
        isGif: Boolean = false,
        maxLongShortRatio: Float = 0f,
        selectionData: List<LocalMedia>? = null,
        cameraPermissionRequestTip: String? = null,
        storagePermissionRequestTip: String? = null,
        onResult: (List<LocalMedia>) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The dialog choice again decides camera or gallery; the options below apply the same way
        // to both sources.
        LocalMediaUtils.showPickDialog(context) { isCameraPick ->
            val pictureSelectionModel =
                createSelectionModel(context, isCameraPick, PictureMimeType.ofImage())

            // Multi-select capped at maxCount (default 1); selectionData passes earlier picks to
            // the library, and maxLongShortRatio goes to queryMaxLongShorRatio unchanged, with a
            // default of 0f. Cropping is always off here.
            pictureSelectionModel.selectionMode(PictureConfig.MULTIPLE) //多选
                .isPreviewImage(true)   //是否可预览图片
                .maxSelectNum(maxCount) //指定最多选 maxCount 张图片
                .isCompress(isCompress)     //是否压缩
                .isCamera(showCamera)   //是否显示相机按钮
                .isEnableCrop(false)     //是否裁剪
                .selectionData(selectionData)
                .permissionTip(
                    if (isCameraPick) cameraPermissionRequestTip else storagePermissionRequestTip,
                    cameraPermissionRequestTip
                )
                .queryMaxLongShorRatio(maxLongShortRatio)
                .isGif(isGif)           //是否显示gif
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {
                        onCancel?.invoke()
                    }

                    // The list is forwarded and the Intent is dropped.
                    override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
                        onResult.invoke(result)
                    }
                })
        }
    }

    /**
     * 打开图片选择器 - 拍摄图片裁剪，裁剪宽高比为屏幕宽高比
     * @param context 上下文
     * @param onResult 结果回调
     * @param onCancel 取消回调
     */
    fun openCameraCropPicker(
        context: Context,
        onResult: (List<LocalMedia>) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // Like openCameraPicker, this opens the gallery with a capture button rather than the
        // camera itself. The crop ratio is the raw screen size, so a 1080×2340 screen asks
        // withAspectRatio(1080, 2340), a tall portrait crop.
        val pictureSelectionModel = createSelectionModel(context, false, PictureMimeType.ofImage())
        pictureSelectionModel.selectionMode(PictureConfig.SINGLE) //单选
            .isPreviewImage(true)           //是否可预览图片
            .isCamera(true)                     //是否显示拍照按钮
            .isCompress(true)               //是否压缩
            .minimumCompressSize(1024)              //小于1024kb的图片不压缩
            .compressQuality(95)               //压缩图片保存的质量
            .isEnableCrop(true)             //是否裁剪
            .withAspectRatio(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context)) //宽高比=屏幕宽高比
            .isGif(false)           //是否显示gif
            .rotateEnabled(true)            //是否可以旋转图片
            .scaleEnabled(true)             //裁剪是否可放大缩小图片
            .forResult(CropCameraResultCallback(onResult, onCancel))
    }

    /**
     * 打开视频选择器
     */
    fun openVideoPicker(
        context: Context,
        maxCount: Int = 1,
        isCompress: Boolean = false,
        isCamera: Boolean = false,
        isMultiSelect: Boolean = false,
        maxShowVideoCount: Int? = null,
        maxDuration: Int? = null,
        onResult: (List<LocalMedia>) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // ofVideo limits the model to videos; isCamera both opens the camera directly and shows
        // the capture button. maxCount is passed to maxVideoSelectNum, but with isMultiSelect
        // false the mode is SINGLE whatever maxCount is.
        val pictureSelectionModel = createSelectionModel(context, isCamera, PictureMimeType.ofVideo())
        pictureSelectionModel.selectionMode(if (isMultiSelect) PictureConfig.MULTIPLE else PictureConfig.SINGLE) //是否多选
            .isPreviewImage(true)
            .maxVideoSelectNum(maxCount) //指定最多选 maxCount 个视频
            .isCompress(isCompress)     //是否压缩
            .isCamera(isCamera)     //是否显示相机按钮
            .apply {
                // videoMaxShow is called only for a non-null value; otherwise the library's own
                // setting applies.
                maxShowVideoCount?.let {
                    videoMaxShow(it)
                }
            }
            .forResult(VideoResultCallback(onResult, onCancel))
    }

    /**
     * Forwards the list to onResult and drops the Intent; onCancel is optional and ignored when
     * null.
     */
    private class CameraResultCallback(
        private val onResult: (List<LocalMedia>) -> Unit,
        private val onCancel: (() -> Unit)?
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            onCancel?.invoke()
        }

        override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
            onResult.invoke(result)
        }
    }

    /**
     * Same forwarding as CameraResultCallback, used by openCameraCropPicker: list only, Intent
     * dropped.
     */
    private class CropCameraResultCallback(
        private val onResult: (List<LocalMedia>) -> Unit,
        private val onCancel: (() -> Unit)?
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            onCancel?.invoke()
        }

        override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
            onResult.invoke(result)
        }
    }

    /**
     * Same list-only forwarding, used for video results from openVideoPicker.
     */
    private class VideoResultCallback(
        private val onResult: (List<LocalMedia>) -> Unit,
        private val onCancel: (() -> Unit)?
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            onCancel?.invoke()
        }

        override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
            onResult.invoke(result)
        }
    }

    /**
     * The one named callback that keeps the Intent, passing it with the list; used by
     * openAvatarPickerWithIntent.
     */
    private class PickerResultWithIntentCallback(
        private val onResult: (List<LocalMedia>, Intent?) -> Unit,
        private val onCancel: (() -> Unit)?
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            onCancel?.invoke()
        }

        override fun onResult(result: MutableList<LocalMedia>, intent: Intent?) {
            onResult.invoke(result, intent)
        }
    }
}

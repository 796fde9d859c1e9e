package com.lannonex.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.lannonex.base.R
import com.lannonex.base.glide.KGlide
import image.url.ImageUrls
import java.io.File

const val DEFAULT_SIZE = 30

/**
 * 构建基础图片请求，根据 url -> uri -> file 优先级选择图片加载来源。
 *
 * @param url 网络图片地址，为空时再尝试 [uri]。
 * @param uri 本地内容 Uri。
 * @param file 本地文件。
 * @param circleCrop 是否用圆形裁剪。
 * @param cornerRadius 圆角像素，大于 0 时生效。
 * @param width 目标宽度，需要与 [height] 同时传入才生效。
 * @param height 目标高度，需要与 [width] 同时传入才生效。
 * @param placeholderRes 占位图资源。
 * @param errorRes 错误图资源，默认复用占位图。
 * @param listener Glide 请求监听器。
 * @return 配置好的 Glide 请求。
 */
@SuppressLint("CheckResult")
fun View.buildRequest(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0,
    width: Int? = null,
    height: Int? = null,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = placeholderRes,
    listener: RequestListener<Drawable>? = null,
): RequestBuilder<*> {
    val model: Any? = when {
        // Only a non-empty url is used; an empty one falls through to uri, then file.
        !url.isNullOrEmpty() -> url.ensureHttpUrl()
        uri != null -> uri
        else -> file
    }

    // circleCrop wins over cornerRadius. A radius of 0 or less means no shape transformation.
    val transformations: Array<BitmapTransformation>? = when {
        circleCrop -> arrayOf(CircleCrop())
        cornerRadius > 0 -> arrayOf(RoundedCorners(cornerRadius))
        else -> null
    }

    // The cast to Any lets the Fragment check compile on a View receiver. A Fragment goes through
    // KGlide; any other receiver uses Glide.with(View).
    val requestManager = if ((this as Any) is Fragment) KGlide.with(this as Fragment) else Glide.with(this)

    return requestManager.load(model).apply {
        transformations?.let { transform(*it) }
        listener?.let { this.listener(it) }
        // The placeholder is loaded as a thumbnail with the same transformations, so it has the
        // final shape until the real image arrives.
        placeholderRes?.let { thumbnail(buildPlaceholderRequest(this@buildRequest, it, transformations)) }
        errorRes?.let { error(buildPlaceholderRequest(this@buildRequest, it, transformations)) }
        // The size is overridden only when both sides are given. Otherwise Glide sizes to the
        // target view.
        if (width != null && height != null) {
            override(width, height)
        }
    }
}

@SuppressLint("CheckResult")
fun View.buildBitmapRequest(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    @DrawableRes drawableRes: Int? = null,
    bitmap: Bitmap? = null,
    scaleType: ScaleType? = null,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0,
    skipMemoryCache: Boolean = false,
    diskCacheStrategy: DiskCacheStrategy? = null,
    width: Int? = null,
    height: Int? = null,
    transition: TransitionOptions<*, Drawable>? = null,
    crossFade: Boolean? = null,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = placeholderRes,
    listener: RequestListener<Drawable>? = null,
): RequestBuilder<*> {
    // Any other scale type, including null, FIT_XY and MATRIX, is cropped with CenterCrop.
    val scaleTypeTransformation: BitmapTransformation = when (scaleType) {
        ScaleType.FIT_CENTER -> FitCenter()
        ScaleType.CENTER_INSIDE -> CenterInside()
        else -> CenterCrop()
    }

    var webpDecoderTransformationTemp: BitmapTransformation = scaleTypeTransformation

    val transformations = if (circleCrop) {
        // The scale-type crop always runs first and the shape second, so the circle or corners
        // apply to the already-fitted image.
        CircleCrop().also { webpDecoderTransformationTemp = it }.let { arrayOf(scaleTypeTransformation, it) }
    } else if (cornerRadius > 0) {
        RoundedCorners(cornerRadius).also { webpDecoderTransformationTemp = it }.let {
            arrayOf(
                scaleTypeTransformation,
                it
            )
        }
    } else {
        arrayOf(scaleTypeTransformation)
    }
    // Animated WebP frames take a single transformation, so they get the last one in the chain:
    // the circle or rounded-corner shape if set, otherwise the scale-type crop.
    val webpDecoderTransformation = webpDecoderTransformationTemp

    // Source priority is url, then uri, drawableRes, file, bitmap. An empty url falls through to
    // the next source. If all are null, the model is null.
    val model: Any? = when {
        !url.isNullOrEmpty() -> url.ensureHttpUrl()
        uri != null -> uri
        drawableRes != null -> drawableRes
        file != null -> file
        else -> bitmap
    }

    // The cast to Any lets the Fragment check compile on a View receiver. A Fragment goes through
    // KGlide; any other receiver uses Glide.with(View).
    val requestManager = if ((this as Any) is Fragment) KGlide.with(this as Fragment) else Glide.with(this)

    return requestManager.load(model).apply {
        // WebP 动图使用最后一个变换
        transform(*transformations)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(webpDecoderTransformation))
            .skipMemoryCache(skipMemoryCache)
            .listener(listener)
        // The placeholder and error images get the full chain, scale type plus shape, so they
        // match the loaded image.
        placeholderRes?.let { thumbnail(buildPlaceholderRequest(this@buildBitmapRequest, it, transformations)) }
        errorRes?.let { error(buildPlaceholderRequest(this@buildBitmapRequest, it, transformations)) }
        if (width != null && height != null) {
            override(width, height)
        }
        // A null strategy keeps Glide's default disk caching.
        if (diskCacheStrategy != null) {
            this.diskCacheStrategy(diskCacheStrategy)
        }
        if (crossFade == true) {
            // This runs after transform(), so crossFade = true clears every transformation set
            // above, including scale type, shape and the WebP one. Placeholder and error requests
            // are built separately and keep theirs.
            dontTransform()
        }
        transition?.let { this.transition(it) }
    }
}

/**
 * A null url yields an empty string rather than a URL.
 */
fun buildResizedUrl(url: String?, width: Int, height: Int, time: Long): String {
    return url?.let {
        ImageUrls.buildLoadingUrl(it, width, height, time)
    } ?: ""
}

/**
 * Width and height are passed as 0. A missing quality falls back to DEFAULT_SIZE, which is 30.
 */
fun buildQualityUrl(url: String?, quality: Int? = null): String {
    return url?.let {
        ImageUrls.withResizeAndQuality(it, 0, 0, quality ?: DEFAULT_SIZE)
    } ?: ""
}

/**
 * 使用自定义参数加载图片
 * @param url 图片URL
 * @param uri 本地图片Uri
 * @param file 本地图片File
 * @param drawableRes drawable 资源
 * @param scaleType 缩放类型
 * @param circleCrop 是否圆形裁剪, 优先于 cornerRadius
 * @param cornerRadius 圆角像素, 大于 0 时生效
 * @param size 加载图片尺寸
 * @param placeholderRes 占位图片 drawable 资源
 * @param errorRes 加载失败图片 drawable 资源
 */
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    @DrawableRes drawableRes: Int? = null,
    scaleType: ScaleType? = ScaleType.CENTER_CROP,
    circleCrop: Boolean = true,
    cornerRadius: Int = 0,
    size: Int? = null,
    @DrawableRes placeholderRes: Int? = R.drawable.base_bg_def_square,
    @DrawableRes errorRes: Int? = placeholderRes,
) {
    // Unlike loadImageFallback, this defaults to circular cropping. size is used for both width
    // and height.
    loadBitmapImage(
        url = url,
        uri = uri,
        file = file,
        drawableRes = drawableRes,
        scaleType = scaleType,
        circleCrop = circleCrop,
        cornerRadius = cornerRadius,
        width = size,
        height = size,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
    )
}

/**
 * 使用自定义参数加载图片
 * @param url 图片URL
 * @param uri 本地图片Uri
 * @param file 本地图片File
 * @param drawableRes drawable 资源
 * @param bitmap bitmap
 * @param scaleType 缩放类型, 为空时使用 ImageView 自身的缩放类型
 * @param circleCrop 是否圆形裁剪, 优先于 cornerRadius
 * @param cornerRadius 圆角像素, 大于 0 时生效
 * @param skipMemoryCache 跳过内存缓存
 * @param diskCacheStrategy 磁盘缓存策略
 * @param width 宽
 * @param height 高
 * @param placeholderRes 占位图片 drawable 资源
 * @param errorRes 加载失败图片 drawable 资源
 * @param crossFade 为 true 时不做图片变换
 * @param listener 回调
 */
fun ImageView.loadBitmapImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    @DrawableRes drawableRes: Int? = null,
    bitmap: Bitmap? = null,
    scaleType: ScaleType? = null,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0,
    skipMemoryCache: Boolean = false,
    diskCacheStrategy: DiskCacheStrategy? = null,
    width: Int? = null,
    height: Int? = null,
    crossFade: Boolean? = null,
    @DrawableRes placeholderRes: Int? = R.drawable.base_bg_def_square,
    @DrawableRes errorRes: Int? = placeholderRes,
    listener: RequestListener<Drawable>? = null,
) {
    // Loads into a destroyed Activity are skipped because Glide rejects them. A context that only
    // wraps an Activity is not caught by this check.
    val activity = context as? Activity
    if (activity?.isDestroyed == true) return

    buildBitmapRequest(
        url = url,
        uri = uri,
        file = file,
        bitmap = bitmap,
        drawableRes = drawableRes,
        scaleType = scaleType ?: this.scaleType,
        circleCrop = circleCrop,
        cornerRadius = cornerRadius,
        skipMemoryCache = skipMemoryCache,
        diskCacheStrategy = diskCacheStrategy,
        width = width,
        height = height,
        crossFade = crossFade,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
        listener = listener,
    ).into(this)
}

/**
 * 使用自定义参数加载图片
 * @param url 图片URL
 * @param uri 本地图片Uri
 * @param file 本地图片File
 * @param circleCrop 是否圆形裁剪, 优先于 cornerRadius
 * @param cornerRadius 圆角像素, 大于 0 时生效
 * @param width 宽
 * @param height 高
 * @param placeholderRes 占位图片 drawable 资源
 * @param errorRes 加载失败图片 drawable 资源
 * @param listener 回调
 */
fun ImageView.loadRequestImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0,
    width: Int? = null,
    height: Int? = null,
    @DrawableRes placeholderRes: Int? = R.drawable.base_bg_def_square,
    @DrawableRes errorRes: Int? = placeholderRes,
    listener: RequestListener<Drawable>? = null,
) {
    // Loads into a destroyed Activity are skipped because Glide rejects them. A context that only
    // wraps an Activity is not caught by this check.
    val activity = context as? Activity
    if (activity?.isDestroyed == true) return

    buildRequest(
        url = url,
        uri = uri,
        file = file,
        circleCrop = circleCrop,
        cornerRadius = cornerRadius,
        width = width,
        height = height,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
        listener = listener,
    ).into(this)
}

/**
 * 使用自定义参数加载图片, 默认不做圆形裁剪
 * @param url 图片URL
 * @param uri 本地图片Uri
 * @param file 本地图片File
 * @param drawableRes drawable 资源
 * @param scaleType 缩放类型
 * @param circleCrop 是否圆形裁剪, 优先于 cornerRadius
 * @param cornerRadius 圆角像素, 大于 0 时生效
 * @param size 加载图片尺寸
 * @param placeholderRes 占位图片 drawable 资源
 * @param errorRes 加载失败图片 drawable 资源
 */
fun ImageView.loadImageFallback(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    @DrawableRes drawableRes: Int? = null,
    scaleType: ScaleType? = ScaleType.CENTER_CROP,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0,
    size: Int? = null,
    @DrawableRes placeholderRes: Int? = R.drawable.base_bg_def_square,
    @DrawableRes errorRes: Int? = placeholderRes,
) {
    // This is the same as loadImage except that circleCrop defaults to false.
    loadBitmapImage(
        url = url,
        uri = uri,
        file = file,
        drawableRes = drawableRes,
        scaleType = scaleType,
        circleCrop = circleCrop,
        cornerRadius = cornerRadius,
        width = size,
        height = size,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
    )
}

private fun buildPlaceholderRequest(
    target: View,
    @DrawableRes resId: Int,
    transformations: Array<BitmapTransformation>?,
): RequestBuilder<Drawable> {
    // This always uses Glide.with(target), even when the main request went through KGlide.
    val thumbnailRequest = Glide.with(target).load(resId)
    transformations?.let { thumbnailRequest.apply(RequestOptions().transform(*it)) }
    return thumbnailRequest
}

private fun String.ensureHttpUrl(): String {
    return if (startsWith("/")) {
        this
    } else if (!startsWith("http://") && !startsWith("https://")) "http://$this" else this
}

/*
 * Plays a badge effect by sliding a text view in from the left over 600 ms while loading two
 * drawables into image views. The first image is loaded with WebpReadyListener. That listener
 * limits the animated WebP to one loop and hides the view when the loop ends. The second image is
 * loaded with no listener, so it stays shown. animateAndLoad starts the slide before either load,
 * and the helpers can also be called on their own.
 */
package ui.effects

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.core.ktx.dpToPx

class BadgeAnimator {

  companion object {
    /**
     * 创建动画效果器
     */
    fun create() = BadgeAnimator()
  }

  /**
   * 滑动动画 + 加载图像
   */
  fun animateAndLoad(
    imageView1: ImageView,
    imageView2: ImageView,
    @DrawableRes imageRes1: Int,
    @DrawableRes imageRes2: Int,
    bgText: TextView,
  ) {
    slideInText(bgText)
    loadImageWithListener(imageView1, imageRes1)
    loadImage(imageView2, imageRes2)
  }

  /**
   * 创建水平滑动动画
   */
  fun slideInText(bgText: TextView) {
    // The text starts at -188dp on x and ends at 0, so it moves right into its laid-out position.
    // y stays at 0 throughout.
    val slideAnimation = TranslateAnimation(Animation.ABSOLUTE, (-188).dpToPx().toFloat(), Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
      Animation.ABSOLUTE, 0f)

    slideAnimation.duration = 600
    bgText.startAnimation(slideAnimation)
  }

  /**
   * 加载图片 webp 动图播放一次后隐藏图片
   */
  fun loadImageWithListener(view: ImageView, @DrawableRes resId: Int) {
    // Only this image gets the listener, so only this view can be hidden when its animation ends.
    view.loadBitmapImage(drawableRes = resId, placeholderRes = 0, listener = WebpReadyListener(view))
  }

  /**
   * 不包含图片加载监听
   */
  fun loadImage(view: ImageView, @DrawableRes resId: Int) {
    view.loadBitmapImage(drawableRes = resId, placeholderRes = 0)
  }

  /**
   * 监听图片资源加载完成
   */
  class WebpReadyListener(private val view: ImageView) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
      // resId must resolve to an animated WebP. Any other drawable type makes this cast throw
      // ClassCastException.
      val webpDrawable = resource as WebpDrawable
      // With a loop count of 1, onAnimationEnd fires after a single play.
      webpDrawable.setLoopCount(1)
      webpDrawable.registerAnimationCallback(AnimationEndCallback(webpDrawable, view))
      // Returning false lets Glide go on and set the drawable on the target as usual.
      return false
    }

    /**
     * Returning false leaves failure handling to Glide, and the view is never hidden.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
      return false
    }

    class AnimationEndCallback(private val webpDrawable: WebpDrawable, private val view: ImageView) : Animatable2Compat.AnimationCallback() {
      override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // The callback unregisters itself before hiding the view, so it does not fire again if the
        // drawable restarts.
        webpDrawable.unregisterAnimationCallback(this)
        view.visibility = View.GONE
      }

      override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
      }
    }

  }


}

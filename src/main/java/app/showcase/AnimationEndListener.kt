/*
 * Adapts a lambda to Animation.AnimationListener, calling it only when the animation ends; start
 * and repeat events are ignored.
 */
package app.showcase

import android.view.animation.Animation

class AnimationEndListener(val animationEnd: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        animationEnd()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}

/*
 * Slides views vertically from one shared instance. animateTranslationY moves a view's
 * translationY with a single reusable ObjectAnimator, while the slide-in and slide-out methods run
 * view-relative TranslateAnimations that show or hide the view. animator and isAnimating live on
 * that one instance, so they are shared by every view it animates; while any slide-out is running,
 * later slide-out calls on any view are ignored.
 */
package com.lannonex.base.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class SlideAnimationHelper {
    public ObjectAnimator animator;
    public boolean isAnimating = false;
    public float translationY = 0;
    /**
     * Created lazily in getInstance, together with the shared interpolator.
     */
    public static SlideAnimationHelper instance;
    public static LinearInterpolator interpolator;

    public static SlideAnimationHelper getInstance() {
        if (instance == null) {
            synchronized (SlideAnimationHelper.class) {
                if (instance == null) {
                    instance = new SlideAnimationHelper();
                    interpolator = new LinearInterpolator();
                }
            }
        }
        return instance;
    }

    /**
     * Cancels any running translation, then animates from oldY to targetY over 200 ms.
     * translationY holds the target, not the live value, and a null Float throws on unboxing.
     */
    public void animateTranslationY(View view, Float targetY, Float oldY) {
        if (animator != null) {
            animator.cancel();
            // This reset lasts only until translationY is set to targetY below.
            translationY = 0;
        }
        animator = ObjectAnimator.ofFloat(view, "translationY",oldY, targetY)
                .setDuration(200);
        animator.setInterpolator(interpolator);
        animator.start();

        translationY = targetY;
    }

    /**
     * Returns early if already visible, so repeated calls don't restart it; otherwise it shows the
     * view and moves it from one full own height below (Y fraction 1) up to rest.
     */
    public void slideInFromBottom(View view, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF,
                0);
        animation.setDuration(duration);
        view.clearAnimation();
        view.setAnimation(animation);
    }

    public void cancelAnimation(){
        if(animator != null){
            animator.cancel();
        }
    }
    /**
     * Ignored when the view isn't visible or a slide-out is running. It moves the view down by its
     * own height and sets it GONE at the end; until then the view stays VISIBLE, so a slide-in
     * call returns early.
     */
    public void slideOutToBottom(final View view, long duration) {

        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if(isAnimating){
            return;
        }

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        animation.setDuration(duration);
        view.clearAnimation();
        view.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // isAnimating is set only when the animation starts drawing, so two calls made
                // before that both pass the check above.
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Same as slideOutToBottom but ends one own height above (Y fraction -1).
     */
    public void slideOutToTop(final View view, long duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if(isAnimating){
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);

        animation.setDuration(duration);
        view.clearAnimation();
        view.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                isAnimating = false;
            }

        });
    }

    /**
     * Mirror of slideInFromBottom, starting one own height above the view's rest position.
     */
    public void slideInFromTop(View view, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                -1, Animation.RELATIVE_TO_SELF,
                0);
        animation.setDuration(duration);
        view.clearAnimation();
        view.setAnimation(animation);
    }

}

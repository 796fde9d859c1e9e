// Stand-in for the unserved PictureSelector 2.x library: small view animations.
package com.luck.picture.lib.tools;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimUtils {
    private AnimUtils() {
    }

    /** Moves the view from fromY to toY (translationY) while fading fromAlpha to toAlpha; returns the started set. */
    public static AnimatorSet translationYAndAlpha(View view, float fromY, float toY, float fromAlpha, float toAlpha, int duration) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha));
        set.setDuration(duration);
        set.start();
        return set;
    }
}

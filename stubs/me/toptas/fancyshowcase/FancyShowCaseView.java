// Stand-in for the unserved FancyShowCaseView library: a dimmed overlay with a hole around one view and a custom layout.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * show() adds the overlay, tagged "ShowCaseViewTag", to the activity's decor view and, once show()
 * has returned, inflates the custom layout into it; hide() removes it. The focus area is the
 * focused view's rectangle on screen scaled by the size factor (circle: radius = half the diagonal
 * times the circle factor).
 */
public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private View focusView;
    private int backgroundColor = 0xB3000000;
    private FocusShape focusShape = FocusShape.CIRCLE;
    private int roundRectRadius;
    private double rectSizeFactor = 1.0;
    private double circleRadiusFactor = 1.0;
    private boolean closeOnTouch = true;
    private int customViewRes;
    private OnViewInflateListener inflateListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF focusRect = new RectF();
    private int focusCenterX;
    private int focusCenterY;
    private int focusWidth;
    private int focusHeight;

    FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setTag("ShowCaseViewTag");
        setWillNotDraw(false);
    }

    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            return;
        }
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(true);
        setOnClickListener(v -> {
            if (closeOnTouch) {
                hide();
            }
        });
        root.addView(this);
        // As the library does, the focus and the custom view come after show() returns, so callers
        // that keep the built view (build().apply { show() }) have it when their listener reads it.
        post(() -> {
            if (getParent() == null) {
                return;
            }
            computeFocus();
            invalidate();
            if (customViewRes != 0) {
                View custom = LayoutInflater.from(activity).inflate(customViewRes, this, false);
                addView(custom);
                if (inflateListener != null) {
                    inflateListener.onViewInflated(custom);
                }
            }
        });
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private void computeFocus() {
        if (focusView == null) {
            return;
        }
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        int w = focusView.getWidth();
        int h = focusView.getHeight();
        focusCenterX = location[0] + w / 2;
        focusCenterY = location[1] + h / 2;
        if (focusShape == FocusShape.CIRCLE) {
            int radius = (int) (Math.hypot(w, h) / 2 * circleRadiusFactor);
            focusWidth = radius * 2;
            focusHeight = radius * 2;
        } else {
            focusWidth = (int) (w * rectSizeFactor);
            focusHeight = (int) (h * rectSizeFactor);
        }
        focusRect.set(focusCenterX - focusWidth / 2f, focusCenterY - focusHeight / 2f,
                focusCenterX + focusWidth / 2f, focusCenterY + focusHeight / 2f);
    }

    public int getFocusCenterX() {
        return focusCenterX;
    }

    public int getFocusCenterY() {
        return focusCenterY;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        if (focusView != null) {
            if (focusShape == FocusShape.CIRCLE) {
                path.addCircle(focusCenterX, focusCenterY, focusWidth / 2f, Path.Direction.CW);
            } else {
                path.addRoundRect(focusRect, roundRectRadius, roundRectRadius, Path.Direction.CW);
            }
        }
        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);
    }

    public static class Builder {
        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder focusOn(View focusView) {
            view.focusView = focusView;
            return this;
        }

        public Builder backgroundColor(int color) {
            view.backgroundColor = color;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            view.focusShape = shape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            view.roundRectRadius = radius;
            return this;
        }

        public Builder focusRectSizeFactor(double factor) {
            view.rectSizeFactor = factor;
            return this;
        }

        public Builder focusCircleRadiusFactor(double factor) {
            view.circleRadiusFactor = factor;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.customViewRes = layoutResource;
            view.inflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            view.closeOnTouch = closeOnTouch;
            return this;
        }

        /** Recorded only; the overlay takes all touches. */
        public Builder enableTouchOnFocusedView(boolean enable) {
            return this;
        }

        /** Recorded only; the overlay always covers the whole decor view. */
        public Builder fitSystemWindows(boolean fit) {
            return this;
        }

        /** No focus animation is drawn anyway. */
        public Builder disableFocusAnimation() {
            return this;
        }

        /** Animations are not played. */
        public Builder enterAnimation(Animation animation) {
            return this;
        }

        /** Animations are not played. */
        public Builder exitAnimation(Animation animation) {
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}

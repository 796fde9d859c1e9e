// Stand-in for the unserved xxxxls titlebar library: a title bar with left, title/subtitle and right text views.
package com.xxxxls.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lannonex.talvalio.R;

import app.ui.util.OnLeftTitleClickListener;
import app.ui.util.OnRightTitleClickListener;

/**
 * Left and right are text views that can also carry an icon (as a compound drawable, shown when
 * set, removed when set to null); the title and the subtitle sit centred one above the other.
 * Left and right report clicks to their listeners. The layout may give the words of the title
 * and of the left and right controls (titleText, leftText, rightText).
 */
public class SuperTitleBar extends FrameLayout {

    private final AppCompatTextView leftView;
    private final AppCompatTextView rightView;
    private final AppCompatTextView titleView;
    private final AppCompatTextView subTitleView;

    private OnLeftTitleClickListener leftListener;
    private OnRightTitleClickListener rightListener;

    public SuperTitleBar(Context context) {
        this(context, null);
    }

    public SuperTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(16);
        setMinimumHeight(dp(48));

        leftView = new AppCompatTextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(pad, 0, pad, 0);
        leftView.setMinWidth(dp(48));
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        titleView = new AppCompatTextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(2);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        center.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subTitleView = new AppCompatTextView(context);
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subTitleView.setVisibility(GONE);
        center.addView(subTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightView = new AppCompatTextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(pad, 0, pad, 0);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        leftView.setOnClickListener(v -> {
            if (leftListener != null) leftListener.onLeftTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (rightListener != null) rightListener.onRightTitleClick(v);
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTitleBar, defStyleAttr, 0);
        titleView.setText(a.getText(R.styleable.SuperTitleBar_titleText));
        leftView.setText(a.getText(R.styleable.SuperTitleBar_leftText));
        rightView.setText(a.getText(R.styleable.SuperTitleBar_rightText));
        a.recycle();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public AppCompatTextView getLeftView() {
        return leftView;
    }

    public AppCompatTextView getRightView() {
        return rightView;
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    public SuperTitleBar setOnLeftTitleClickListener(OnLeftTitleClickListener listener) {
        leftListener = listener;
        return this;
    }

    public SuperTitleBar setOnRightTitleClickListener(OnRightTitleClickListener listener) {
        rightListener = listener;
        return this;
    }

    public SuperTitleBar setTitle(int stringId) {
        return setTitle(getContext().getText(stringId));
    }

    public SuperTitleBar setTitle(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    /** unit is a TypedValue.COMPLEX_UNIT_* constant. */
    public SuperTitleBar setTitleTextSize(int unit, float size) {
        titleView.setTextSize(unit, size);
        return this;
    }

    /** unit is a TypedValue.COMPLEX_UNIT_* constant. */
    public SuperTitleBar setSubTitleTextSize(int unit, float size) {
        subTitleView.setTextSize(unit, size);
        return this;
    }

    /** Same as setTitle(CharSequence). */
    public SuperTitleBar setTitleText(CharSequence text) {
        return setTitle(text);
    }

    public AppCompatTextView getSubTitleView() {
        return subTitleView;
    }

    public SuperTitleBar setSubTitle(int stringId) {
        return setSubTitle(getContext().getText(stringId));
    }

    /** An empty or null subtitle hides the subtitle line. */
    public SuperTitleBar setSubTitle(CharSequence text) {
        subTitleView.setText(text);
        subTitleView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTitleBar setLeftText(int stringId) {
        return setLeftText(getContext().getText(stringId));
    }

    public SuperTitleBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTitleBar setLeftIcon(int drawableId) {
        return setLeftIcon(drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId));
    }

    private SuperTitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public SuperTitleBar setRightText(int stringId) {
        return setRightText(getContext().getText(stringId));
    }

    public SuperTitleBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public SuperTitleBar setRightIcon(int drawableId) {
        return setRightIcon(drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId));
    }

    public SuperTitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public SuperTitleBar setRightBackground(Drawable drawable) {
        rightView.setBackground(drawable);
        return this;
    }
}

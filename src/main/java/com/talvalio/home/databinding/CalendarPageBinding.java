/*
 * Holds typed references to the views of the home_layout_page_calendar_view layout, and static
 * factories that either inflate that layout or attach to a view tree that was already inflated.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout id. The
 * object returned is the concrete subclass that data binding pairs with that layout, such as
 * CalendarPageBindingImpl, so the cast holds only for that layout. The variants without a
 * component argument fill in DataBindingUtil's default component and delegate to the variants that
 * take one.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.talvalio.home.R;

/**
 * Abstract because the concrete subclass supplies the rebinding logic; this level only fixes which
 * view fields exist and how instances are created.
 */
public abstract class CalendarPageBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final Group groupEndSwitch;
    @NonNull
    public final Group groupStartSwitch;
    @NonNull
    public final ImageView ivArrowLeft;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivDoubt;
    @NonNull
    public final ImageView ivEndSwitch;
    @NonNull
    public final ImageView ivStartSwitch;
    /**
     * The outermost FrameLayout of the layout; CalendarPageBindingImpl fills it from slot 0 of the
     * mapped views, the slot kept for the root.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvEndSwitch;
    @NonNull
    public final TextView tvStartSwitch;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final View viewBottom;

    /**
     * Stores each view argument unchanged in its final field, so the caller decides which view
     * fills which field. _localFieldCount is passed straight to ViewDataBinding.
     */
    public CalendarPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarView calendarView
        , ConstraintLayout clBottom
        , Group groupEndSwitch
        , Group groupStartSwitch
        , ImageView ivArrowLeft
        , ImageView ivArrowRight
        , ImageView ivDoubt
        , ImageView ivEndSwitch
        , ImageView ivStartSwitch
        , FrameLayout rootView
        , TextView tvEndSwitch
        , TextView tvStartSwitch
        , TextView tvTime
        , TextView tvToday
        , View viewBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.clBottom = clBottom;
        this.groupEndSwitch = groupEndSwitch;
        this.groupStartSwitch = groupStartSwitch;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivDoubt = ivDoubt;
        this.ivEndSwitch = ivEndSwitch;
        this.ivStartSwitch = ivStartSwitch;
        this.rootView = rootView;
        this.tvEndSwitch = tvEndSwitch;
        this.tvStartSwitch = tvStartSwitch;
        this.tvTime = tvTime;
        this.tvToday = tvToday;
        this.viewBottom = viewBottom;
    }

    /**
     * Use this for a view that is already inflated, such as a reused list row; the view must be
     * the root of home_layout_page_calendar_view, or no binding of this type is produced.
     */
    public static CalendarPageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarPageBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CalendarPageBinding) bind(component, view, R.layout.home_layout_page_calendar_view);
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated tree is added to root at once;
     * when false root only supplies layout parameters and may be null.
     */
    @NonNull
    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CalendarPageBinding) inflateInternal(inflater, R.layout.home_layout_page_calendar_view,
            root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached anywhere until the caller adds it.
     */
    @NonNull
    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CalendarPageBinding) inflateInternal(inflater, R.layout.home_layout_page_calendar_view, null, false, component);
    }
}

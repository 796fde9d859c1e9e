/*
 * Wraps the home_activity_reminder layout, whose only exposed view is the root FrameLayout flRoot.
 * The static factories either inflate the layout or bind an existing copy; all of them reach
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

/**
 * Abstract; ReminderActivityBindingImpl provides the rebinding methods and supplies flRoot from
 * the root slot.
 */
public abstract class ReminderActivityBinding extends ViewDataBinding {

    /**
     * The root of the layout; screens that place content into it reach it through this field.
     */
    @NonNull
    public final FrameLayout flRoot;

    /**
     * Stores the root as passed; the component and field count go straight to ViewDataBinding.
     */
    public ReminderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
    }

    /**
     * The view must be the root of home_activity_reminder; the default component is filled in
     * before delegating.
     */
    public static ReminderActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ReminderActivityBinding) bind(component, view, R.layout.home_activity_reminder);
    }

    /**
     * attachToRoot true adds the tree to root immediately; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReminderActivityBinding) inflateInternal(inflater, R.layout.home_activity_reminder,
            root, attachToRoot, component);
    }

    /**
     * Creates the layout with no parent; the caller must attach the root, for example as an
     * activity's content view.
     */
    @NonNull
    public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReminderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReminderActivityBinding) inflateInternal(inflater, R.layout.home_activity_reminder, null, false, component);
    }
}

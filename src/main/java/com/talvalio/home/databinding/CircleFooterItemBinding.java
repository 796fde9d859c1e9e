/*
 * Wraps the home_item_talvalio_circle_footer layout, whose only exposed view is the FrameLayout
 * llRoot. The static factories inflate the layout or bind an inflated copy; all of them reach
 * ViewDataBinding.inflateInternal or bind with this one layout id and cast the result. The
 * overloads without a component use DataBindingUtil's default component.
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
 * Abstract so that the concrete class registered for this layout can supply the rebinding methods.
 */
public abstract class CircleFooterItemBinding extends ViewDataBinding {

    /**
     * The FrameLayout handed in by the subclass; code that shows or hides the footer works through
     * this field.
     */
    @NonNull
    public final FrameLayout llRoot;

    /**
     * Only the view reference is stored; the component and local field count go unchanged to
     * ViewDataBinding.
     */
    public CircleFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }

    /**
     * Pass the root of home_item_talvalio_circle_footer. The cast depends on it.
     */
    public static CircleFooterItemBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, so the view binds the same way as a
        // tree inflated through the inflate overloads here.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleFooterItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which concrete binding ViewDataBinding builds for the
        // view.
        return (CircleFooterItemBinding) bind(component, view, R.layout.home_item_talvalio_circle_footer);
    }

    @NonNull
    public static CircleFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the footer is added to root at once; when false root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CircleFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CircleFooterItemBinding) inflateInternal(inflater, R.layout.home_item_talvalio_circle_footer,
            root, attachToRoot, component);
    }

    @NonNull
    public static CircleFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the footer with no parent and no container layout parameters; the caller must
        // attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CircleFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attachToRoot mean the tree is created but never attached here.
        return (CircleFooterItemBinding) inflateInternal(inflater, R.layout.home_item_talvalio_circle_footer, null, false, component);
    }
}

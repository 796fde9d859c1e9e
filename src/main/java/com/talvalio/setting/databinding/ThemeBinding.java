/*
 * Gives typed access to the RecyclerView and title bar of the setting_fragment_theme layout. An
 * instance is created either by bind over an existing root or by the inflate overloads. All routes
 * reach ViewDataBinding with this layout id, using DataBindingUtil's default component when none
 * is given.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class ThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTitleBar titleBar;

    public ThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SuperTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * The view must be the root of setting_fragment_theme, because that layout id determines which
     * binding the base class creates.
     */
    public static ThemeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ThemeBinding) ViewDataBinding.bind(component, view, R.layout.setting_fragment_theme);
    }

    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters; attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment_theme, root,
            attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout parameters come from one and the view is not
     * attached.
     */
    @Deprecated
    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment_theme, null,
            false, component);
    }
}

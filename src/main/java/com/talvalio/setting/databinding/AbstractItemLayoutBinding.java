/*
 * Wraps the setting_activity_user_info layout in a data-binding object and exposes its
 * ConstraintLayout as container. The bind overloads attach to a view that already exists, and the
 * inflate overloads create the views first. The overloads without a component pass
 * DataBindingUtil's default component to the longer ones, which call ViewDataBinding for this
 * layout and cast the result to this type.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public abstract class AbstractItemLayoutBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor and final, so it refers to the same view object for the
     * whole life of the binding.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Hands the component, root view and count of observed fields to ViewDataBinding before
     * storing the view reference.
     */
    public AbstractItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static AbstractItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.setting_activity_user_info);
    }

    @NonNull
    public static AbstractItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, so the caller
        // must add it to a hierarchy itself.
        return (AbstractItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_user_info, null, false, component);
    }

}

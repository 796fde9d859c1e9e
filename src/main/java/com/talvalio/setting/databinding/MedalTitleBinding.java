/*
 * Holds the single title TextView of the setting_item_medal_title layout and supplies the bind and
 * inflate entry points. Each of them resolves to ViewDataBinding with that layout id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public abstract class MedalTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public MedalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The view must be the root of setting_item_medal_title, since that layout id tells the base
     * class which binding to construct.
     */
    public static MedalTitleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MedalTitleBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MedalTitleBinding) ViewDataBinding.bind(component, view, R.layout.setting_item_medal_title);
    }

    @NonNull
    public static MedalTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only contributes layout parameters; when true, the inflated
     * view is added to it.
     */
    @NonNull
    public static MedalTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedalTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MedalTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_item_medal_title, root,
            attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no parent-derived layout parameters and is returned
     * unattached.
     */
    @Deprecated
    @NonNull
    public static MedalTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (MedalTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_item_medal_title, null,
            false, component);
    }
}

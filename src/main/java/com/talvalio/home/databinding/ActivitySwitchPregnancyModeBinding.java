/*
 * Holds typed references to seven views of the home_activity_switch_pregnancy_mode layout. It also
 * offers static ways to get an instance, either by inflating that layout or by binding a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The shorter
 * overloads only add DataBindingUtil's default component. The class is abstract, so the instance
 * those calls return is of a subclass that the data binding library maps to this layout.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.home.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class ActivitySwitchPregnancyModeBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView itvClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final SuperTitleBar titlebar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final TextView tvSwitchMode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view argument is stored once in a final field. The superclass receives the component,
     * the root view and the count of observed local fields.
     */
    public ActivitySwitchPregnancyModeBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            IconTextView itvClose,
            ImageView ivImage,
            SuperTitleBar titlebar,
            TextView tvDesc,
            TextView tvLater,
            TextView tvSwitchMode,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itvClose = itvClose;
        this.ivImage = ivImage;
        this.titlebar = titlebar;
        this.tvDesc = tvDesc;
        this.tvLater = tvLater;
        this.tvSwitchMode = tvSwitchMode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySwitchPregnancyModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchPregnancyModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the root view gets no layout params
        // from a parent and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivitySwitchPregnancyModeBinding>inflateInternal(inflater, R.layout.home_activity_switch_pregnancy_mode, null, false, component);
    }

    @NonNull
    public static ActivitySwitchPregnancyModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchPregnancyModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view, and with attachToRoot true the view
        // is also added to root.
        return ViewDataBinding.<ActivitySwitchPregnancyModeBinding>inflateInternal(inflater, R.layout.home_activity_switch_pregnancy_mode, root, attachToRoot, component);
    }

    public static ActivitySwitchPregnancyModeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySwitchPregnancyModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySwitchPregnancyModeBinding)bind(component, view, R.layout.home_activity_switch_pregnancy_mode);
    }
}

/*
 * Holds typed references to six views of the home_dialog_select_time_interval layout, including an
 * OptionWheelLayout from the wheelpicker library. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * DialogSelectTimeIntervalBindingImpl extends it and passes the views in the order the constructor
 * expects.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.talvalio.home.R;

public abstract class DialogSelectTimeIntervalBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView every;

    @NonNull
    public final TextView hours;

    @NonNull
    public final ImageView save;

    @NonNull
    public final TextView title;

    @NonNull
    public final OptionWheelLayout timeWheel;

    /**
     * Parameter names differ from field names: gl goes to guideline, tvEvery to every, tvHours to
     * hours, tvSave to save, tvTitle to title and twlTime to timeWheel.
     */
    public DialogSelectTimeIntervalBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            Guideline gl,
            TextView tvEvery,
            TextView tvHours,
            ImageView tvSave,
            TextView tvTitle,
            OptionWheelLayout twlTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = gl;
        this.every = tvEvery;
        this.hours = tvHours;
        this.save = tvSave;
        this.title = tvTitle;
        this.timeWheel = twlTime;
    }

    @NonNull
    public static DialogSelectTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent, so the returned root view is
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectTimeIntervalBinding>inflateInternal(inflater, R.layout.home_dialog_select_time_interval, null, false, component);
    }

    @NonNull
    public static DialogSelectTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the layout's root view pick up layout params from that parent, even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectTimeIntervalBinding>inflateInternal(inflater, R.layout.home_dialog_select_time_interval, root, attachToRoot, component);
    }

    public static DialogSelectTimeIntervalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectTimeIntervalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a home_dialog_select_time_interval inflation. The library's
        // result is cast down to this type.
        return (DialogSelectTimeIntervalBinding)bind(component, view, R.layout.home_dialog_select_time_interval);
    }
}

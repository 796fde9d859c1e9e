/*
 * Typed view references for the setting_dialog_rating layout: two text buttons, a RatingBar and a
 * title. Instances come from bind, which wraps an existing root, or from the inflate overloads,
 * which create the views. Each path ends in ViewDataBinding with this layout id, using the default
 * component unless the caller supplies one. The four fields are final and assigned once by the
 * constructor.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView doneButton;

    @NonNull
    public final TextView laterButton;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the views already cast to the right widget types; the constructor stores
     * them after the base class records the root and the local field count.
     */
    public RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView doneButton, TextView laterButton, RatingBar ratingBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.laterButton = laterButton;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }

    public static RatingDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RatingDialogBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (RatingDialogBinding) ViewDataBinding.bind(component, view, R.layout.setting_dialog_rating);
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout parameters
     * and leaves the caller to attach it.
     */
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RatingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_dialog_rating, root,
            attachToRoot, component);
    }

    /**
     * Same as passing a null parent and false, so the dialog content is created detached.
     */
    @Deprecated
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (RatingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_dialog_rating, null,
            false, component);
    }
}

/*
 * Holds typed references to nine views of the home_layout_analysis_combination_view layout, two of
 * them RecyclerViews. Its static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and those without a
 * parent inflate detached. A subclass supplies the views through the constructor, which stores
 * each one in a final field.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.home.R;

public abstract class LayoutAnalysisCombinationViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFirstAvg;

    @NonNull
    public final LinearLayout llRV;

    /**
     * A RecyclerView shows no items until an adapter is attached. This binding only holds the
     * reference.
     */
    @NonNull
    public final RecyclerView progressRecyclerView;

    @NonNull
    public final RecyclerView scaleRecyclerView;

    @NonNull
    public final TextView tvFirstAvg;

    @NonNull
    public final TextView tvSecondAvg;

    @NonNull
    public final ConstraintLayout viewContent;

    /**
     * viewFirstAvg and viewSecondAvg are typed as plain View, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View viewFirstAvg;

    @NonNull
    public final View viewSecondAvg;

    /**
     * Several arguments share a type (two RecyclerViews, two TextViews, two Views), so swapping
     * neighbours still compiles and silently mixes up fields.
     */
    public LayoutAnalysisCombinationViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            FrameLayout flFirstAvg,
            LinearLayout llRV,
            RecyclerView progressRecyclerView,
            RecyclerView scaleRecyclerView,
            TextView tvFirstAvg,
            TextView tvSecondAvg,
            ConstraintLayout viewContent,
            View viewFirstAvg,
            View viewSecondAvg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFirstAvg = flFirstAvg;
        this.llRV = llRV;
        this.progressRecyclerView = progressRecyclerView;
        this.scaleRecyclerView = scaleRecyclerView;
        this.tvFirstAvg = tvFirstAvg;
        this.tvSecondAvg = tvSecondAvg;
        this.viewContent = viewContent;
        this.viewFirstAvg = viewFirstAvg;
        this.viewSecondAvg = viewSecondAvg;
    }

    @NonNull
    public static LayoutAnalysisCombinationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAnalysisCombinationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root view gets no parent layout params, and with attachToRoot
        // false the caller must add it.
        return ViewDataBinding.<LayoutAnalysisCombinationViewBinding>inflateInternal(inflater, R.layout.home_layout_analysis_combination_view, null, false, component);
    }

    @NonNull
    public static LayoutAnalysisCombinationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAnalysisCombinationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot true also adds the inflated view to root.
        return ViewDataBinding.<LayoutAnalysisCombinationViewBinding>inflateInternal(inflater, R.layout.home_layout_analysis_combination_view, root, attachToRoot, component);
    }

    public static LayoutAnalysisCombinationViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnalysisCombinationViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of this layout. The returned ViewDataBinding is cast to this type.
        return (LayoutAnalysisCombinationViewBinding)bind(component, view, R.layout.home_layout_analysis_combination_view);
    }
}

/*
 * Declares the view references and two bindable variables of the setting_activity_medal_list
 * layout. The views include an app bar area with a background, a medal image, a resource view and
 * three labels, plus a refreshable RecyclerView and a title bar. The model and progress values sit
 * in @Bindable fields and are read through plain getters. Writing them goes through abstract
 * setters that a concrete subclass supplies. Instances come from bind or the inflate overloads,
 * which all resolve to ViewDataBinding with this layout id.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.base.support.refresh.RefreshLayout;
import com.lannonex.base.user.model.MedalBean;
import com.lannonex.base.view.image.CustomResourceView;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class SettingActivityMedalListBinding extends ViewDataBinding {
    /**
     * Current model for the layout's expressions; it is null until a setter supplies one, and
     * getModel returns it as is.
     */
    @Bindable
    public MedalBean mModel;

    /**
     * Defaults to 0f until setProgress assigns a value.
     */
    @Bindable
    public float mProgress;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View alphaBg;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView medalImage;

    @NonNull
    public final CustomResourceView pagView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final SuperTitleBar titleBar;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subNameText;

    /**
     * alphaBg is the last parameter yet is assigned right after appBar; callers must pass the
     * views in this parameter order, not the field order.
     */
    public SettingActivityMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView bgImage, ImageView medalImage, CustomResourceView pagView,
        RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar titleBar,
        TextView actionText, TextView nameText, TextView subNameText, View alphaBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.alphaBg = alphaBg;
        this.bgImage = bgImage;
        this.medalImage = medalImage;
        this.pagView = pagView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.nameText = nameText;
        this.subNameText = subNameText;
    }

    public static SettingActivityMedalListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityMedalListBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Requires a root inflated from setting_activity_medal_list, because that id selects which
        // binding the base class builds.
        return (SettingActivityMedalListBinding) ViewDataBinding.bind(component, view, R.layout.setting_activity_medal_list);
    }

    @NonNull
    public static SettingActivityMedalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static SettingActivityMedalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityMedalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingActivityMedalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_medal_list,
            root, attachToRoot, component);
    }

    /**
     * A null parent and false: the hierarchy is created detached, with no parent layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static SettingActivityMedalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (SettingActivityMedalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_activity_medal_list,
            null, false, component);
    }

    @Nullable
    public MedalBean getModel() {
        return mModel;
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * Abstract, so the concrete subclass decides how a new model is recorded and rebound; writing
     * mModel directly bypasses that setter.
     */
    public abstract void setModel(@Nullable MedalBean model);

    public abstract void setProgress(float progress);
}

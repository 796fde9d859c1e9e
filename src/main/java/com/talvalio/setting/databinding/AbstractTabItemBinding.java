/*
 * Binds the setting_item_user_follow_page_tab_indicator layout, which holds a CustomTextView title
 * and a plain View, and carries one bindable boolean, selected. isSelected reads that field, while
 * writing goes through the abstract setSelected, which the subclass implements. The bind and
 * inflate overloads default the component to DataBindingUtil's and cast the ViewDataBinding result
 * to this type.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.tabLayoutt.CustomTextView;
import com.talvalio.setting.R;

public abstract class AbstractTabItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvTabTitle;
    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Defaults to false until setSelected runs, so a fresh tab reads as unselected.
     */
    @Bindable
    public boolean selected;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the two
     * views.
     */
    public AbstractTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvTabTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
        this.view = view;
    }

    public static AbstractTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractTabItemBinding) ViewDataBinding.bind(component, view, R.layout.setting_item_user_follow_page_tab_indicator);
    }

    @NonNull
    public static AbstractTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so that the subclass can react to the change; it is expected to store the value in
     * selected, because isSelected only returns that field.
     */
    public abstract void setSelected(boolean _selected);

    public boolean isSelected() {
        return selected;
    }

    @Deprecated
    @NonNull
    public static AbstractTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tab view is added to root; otherwise root only supplies
        // layout parameters.
        return (AbstractTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_item_user_follow_page_tab_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AbstractTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_item_user_follow_page_tab_indicator, null, false, component);
    }

}

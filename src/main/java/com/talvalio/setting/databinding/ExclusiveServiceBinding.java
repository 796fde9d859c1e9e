/*
 * Exposes typed references to the views of the setting_fragment_exclusive_service layout: an input
 * field, two images, two constraint-layout groups, a title bar and four text views. Callers get an
 * instance in one of two ways. They can wrap an already-inflated root with bind, or create the
 * views with an inflate overload. Every entry point ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, and the overloads without a component fill in
 * DataBindingUtil's default component. The fields are final and assigned once in the constructor.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class ExclusiveServiceBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView giftImage;

    /**
     * Each Group toggles the visibility of several constraint-layout children at once; page1 and
     * page2 are the two such sets in this layout.
     */
    @NonNull
    public final Group page1;

    @NonNull
    public final Group page2;

    @NonNull
    public final SuperTitleBar titleBar;

    @NonNull
    public final TextView button1Text;

    @NonNull
    public final TextView button2Text;

    @NonNull
    public final TextView hint1Text;

    @NonNull
    public final TextView hint2Text;

    /**
     * _localFieldCount is the number of observable local fields the concrete subclass tracks and
     * goes straight to the base class. The view arguments are stored unchanged.
     */
    public ExclusiveServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, ImageView bgImage, ImageView giftImage, Group page1, Group page2,
        SuperTitleBar titleBar, TextView button1Text, TextView button2Text,
        TextView hint1Text, TextView hint2Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.bgImage = bgImage;
        this.giftImage = giftImage;
        this.page1 = page1;
        this.page2 = page2;
        this.titleBar = titleBar;
        this.button1Text = button1Text;
        this.button2Text = button2Text;
        this.hint1Text = hint1Text;
        this.hint2Text = hint2Text;
    }

    /**
     * The view must be the root inflated from setting_fragment_exclusive_service, because the
     * layout id passed below tells the base class which binding to build.
     */
    public static ExclusiveServiceBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExclusiveServiceBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (ExclusiveServiceBinding) ViewDataBinding.bind(component, view,
            R.layout.setting_fragment_exclusive_service);
    }

    @NonNull
    public static ExclusiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view later; with true, the inflated view is added to root immediately.
     */
    @NonNull
    public static ExclusiveServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExclusiveServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExclusiveServiceBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.setting_fragment_exclusive_service, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
     * and stays detached.
     */
    @Deprecated
    @NonNull
    public static ExclusiveServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ExclusiveServiceBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.setting_fragment_exclusive_service, null, false, component);
    }
}

/*
 * Gives typed access to the NestedScrollView and RecyclerView of the home_fragment_moods layout,
 * and provides the factories that create or attach that binding. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with home_fragment_moods and casts the result to this
 * type. The overloads that take no component fill in DataBindingUtil's default component before
 * delegating.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.home.R;

/**
 * Abstract; MoodsFragmentBindingImpl supplies the rebinding methods and an extra FrameLayout field
 * for the root.
 */
public abstract class MoodsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Typed as RecyclerView despite its prefix; callers must treat it as a list and set an adapter
     * and layout manager on it.
     */
    @NonNull
    public final RecyclerView tvMoods;

    /**
     * Both views are stored as passed; MoodsFragmentBindingImpl supplies them from mapped slots 1
     * and 2.
     */
    public MoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , RecyclerView tvMoods
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.tvMoods = tvMoods;
    }

    /**
     * Use this for an existing fragment view; it must be the root of home_fragment_moods, or no
     * binding of this type is produced.
     */
    public static MoodsFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoodsFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MoodsFragmentBinding) bind(component, view, R.layout.home_fragment_moods);
    }

    /**
     * In a fragment's view creation, root is usually the container with attachToRoot false, so the
     * fragment manager attaches the view itself.
     */
    @NonNull
    public static MoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoodsFragmentBinding) inflateInternal(inflater, R.layout.home_fragment_moods,
            root, attachToRoot, component);
    }

    /**
     * Creates the layout with no parent, so its root has no container layout parameters until it
     * is attached.
     */
    @NonNull
    public static MoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MoodsFragmentBinding) inflateInternal(inflater, R.layout.home_fragment_moods, null, false, component);
    }
}

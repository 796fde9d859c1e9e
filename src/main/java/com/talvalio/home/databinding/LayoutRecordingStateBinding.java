/*
 * Holds typed references to twelve views of the home_layout_recording_state layout, among them two
 * ConstraintLayout Groups and six views named ivAddState1 to ivAddState6. Static inflate and bind
 * overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads that lack a component use DataBindingUtil's default one. A subclass passes the
 * views to the constructor, which stores each in a final field.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.home.R;

public abstract class LayoutRecordingStateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flState;

    /**
     * A Group changes the visibility of every view it references, so gpDataNotNull and gpDataNull
     * each switch a set of views at once.
     */
    @NonNull
    public final Group gpDataNotNull;

    @NonNull
    public final Group gpDataNull;

    @NonNull
    public final IconTextView itvAdd;

    @NonNull
    public final ImageView ivAddState1;

    @NonNull
    public final ImageView ivAddState2;

    @NonNull
    public final ImageView ivAddState3;

    @NonNull
    public final ImageView ivAddState4;

    @NonNull
    public final ImageView ivAddState5;

    /**
     * ivAddState6 is a TextView, unlike ivAddState1 to ivAddState5, which are ImageViews. Code
     * that treats all six alike can only rely on View methods.
     */
    @NonNull
    public final TextView ivAddState6;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewAdd;

    /**
     * The five ImageView arguments sit next to each other, so a swapped pair still compiles and
     * silently puts a view in the wrong field.
     */
    public LayoutRecordingStateBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            FrameLayout flState,
            Group gpDataNotNull,
            Group gpDataNull,
            IconTextView itvAdd,
            ImageView ivAddState1,
            ImageView ivAddState2,
            ImageView ivAddState3,
            ImageView ivAddState4,
            ImageView ivAddState5,
            TextView ivAddState6,
            TextView tvTitle,
            View viewAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flState = flState;
        this.gpDataNotNull = gpDataNotNull;
        this.gpDataNull = gpDataNull;
        this.itvAdd = itvAdd;
        this.ivAddState1 = ivAddState1;
        this.ivAddState2 = ivAddState2;
        this.ivAddState3 = ivAddState3;
        this.ivAddState4 = ivAddState4;
        this.ivAddState5 = ivAddState5;
        this.ivAddState6 = ivAddState6;
        this.tvTitle = tvTitle;
        this.viewAdd = viewAdd;
    }

    @NonNull
    public static LayoutRecordingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecordingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a hierarchy.
        return ViewDataBinding.<LayoutRecordingStateBinding>inflateInternal(inflater, R.layout.home_layout_recording_state, null, false, component);
    }

    @NonNull
    public static LayoutRecordingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecordingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params to the inflated view, and attachToRoot true also adds it to
        // root.
        return ViewDataBinding.<LayoutRecordingStateBinding>inflateInternal(inflater, R.layout.home_layout_recording_state, root, attachToRoot, component);
    }

    public static LayoutRecordingStateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecordingStateBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of home_layout_recording_state. The library's ViewDataBinding is
        // cast to this type.
        return (LayoutRecordingStateBinding)bind(component, view, R.layout.home_layout_recording_state);
    }
}

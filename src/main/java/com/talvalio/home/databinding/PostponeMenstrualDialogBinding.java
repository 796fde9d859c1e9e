/*
 * Exposes the close ImageView of the home_dialog_post_pone_menstrual layout and the factories that
 * build the binding for it. Each factory reaches ViewDataBinding.inflateInternal or bind with that
 * layout id and casts to this type. The overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

/**
 * Abstract; PostponeMenstrualDialogBindingImpl adds the root ConstraintLayout and the step that
 * sets the background.
 */
public abstract class PostponeMenstrualDialogBinding extends ViewDataBinding {

    /**
     * Callers typically attach the dialog's dismiss handling to this view, since it is the only
     * view exposed here.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Stores the close icon as passed; the subclass reads it from mapped slot 1.
     */
    public PostponeMenstrualDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    /**
     * The view must be the root of home_dialog_post_pone_menstrual; the default component is
     * filled in before delegating.
     */
    public static PostponeMenstrualDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostponeMenstrualDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PostponeMenstrualDialogBinding) bind(component, view, R.layout.home_dialog_post_pone_menstrual);
    }

    /**
     * For a dialog, root is often null; attachToRoot must then be false, because there is nothing
     * to attach to.
     */
    @NonNull
    public static PostponeMenstrualDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostponeMenstrualDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PostponeMenstrualDialogBinding) inflateInternal(inflater, R.layout.home_dialog_post_pone_menstrual,
            root, attachToRoot, component);
    }

    /**
     * Creates the dialog layout with no parent, so the dialog decides how the root is sized once
     * it is shown.
     */
    @NonNull
    public static PostponeMenstrualDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostponeMenstrualDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PostponeMenstrualDialogBinding) inflateInternal(inflater, R.layout.home_dialog_post_pone_menstrual, null, false, component);
    }
}

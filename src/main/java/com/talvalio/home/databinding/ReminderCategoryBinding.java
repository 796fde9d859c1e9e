/*
 * Declares a binding for home_layout_reminder_category with one bindable variable, a
 * ReminderBizCategory, and no view fields. The implementing subclass provides setCategory, and
 * getCategory reads the field back. Static inflate and bind overloads delegate to ViewDataBinding
 * with the layout id and, if none is given, the default component.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;
import com.talvalio.home.ui.reminder.config.ReminderBizCategory;

public abstract class ReminderCategoryBinding extends ViewDataBinding {
  /**
   * Null until setCategory runs; null is also an accepted value.
   */
  @Bindable
  public ReminderBizCategory mCategory;

  public ReminderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract here; the value reaches mCategory through the subclass's implementation.
   */
  public abstract void setCategory(@Nullable ReminderBizCategory category);

  @Nullable
  public ReminderBizCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ReminderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ReminderCategoryBinding>inflateInternal(inflater, R.layout.home_layout_reminder_category, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderCategoryBinding>inflateInternal(inflater, R.layout.home_layout_reminder_category, null, false, component);
  }

  public static ReminderCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (ReminderCategoryBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_reminder_category);
  }
}

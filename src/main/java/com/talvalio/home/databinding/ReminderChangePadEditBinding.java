/*
 * Declares a binding for home_cell_reminder_change_pad_edit: a cell with an editable text field,
 * start, end and interval rows, a product row and divider views, driven by two bindable variables.
 * mViewModel holds a ReminderEditViewModel and mItem holds one PadEditState. Both are set through
 * abstract setters that the implementing subclass provides and are read back through plain
 * getters. The static inflate and bind overloads resolve the layout id and delegate to
 * ViewDataBinding, filling in the default component when the caller gives none.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;
import com.talvalio.home.ui.reminder.ReminderEditViewModel;

public abstract class ReminderChangePadEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as plain View, so without a cast only View methods such as setOnClickListener or
   * setVisibility are available; sInterval and sStartTime are typed the same way.
   */
  @NonNull
  public final View sEndTime;

  @NonNull
  public final View sInterval;

  @NonNull
  public final View sStartTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vLineEnd;

  @NonNull
  public final View vLineInterval;

  @NonNull
  public final View vLineProduct;

  @NonNull
  public final View vLineStart;

  @NonNull
  public final View viewPadProduct;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  public ReminderEditViewModel mViewModel;

  /**
   * Set independently of mViewModel, so either one can be null while the other is set.
   */
  @Bindable
  public ReminderEditViewModel.EditState.PadEditState mItem;

  /**
   * Stores twenty views from the implementing subclass in parameter order; _localFieldCount goes
   * to ViewDataBinding.
   */
  public ReminderChangePadEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etText, ImageView ivEdit, View sEndTime, View sInterval,
      View sStartTime, TextView tvEnd, TextView tvInterval, TextView tvProduct,
      TextView tvProductTitle, TextView tvStart, TextView tvStartTime, TextView tvText,
      TextView tvTimeEnd, TextView tvTimeInterval, View vEdit, View vLineEnd, View vLineInterval,
      View vLineProduct, View vLineStart, View viewPadProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivEdit = ivEdit;
    this.sEndTime = sEndTime;
    this.sInterval = sInterval;
    this.sStartTime = sStartTime;
    this.tvEnd = tvEnd;
    this.tvInterval = tvInterval;
    this.tvProduct = tvProduct;
    this.tvProductTitle = tvProductTitle;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeInterval = tvTimeInterval;
    this.vEdit = vEdit;
    this.vLineEnd = vLineEnd;
    this.vLineInterval = vLineInterval;
    this.vLineProduct = vLineProduct;
    this.vLineStart = vLineStart;
    this.viewPadProduct = viewPadProduct;
  }

  /**
   * Implemented by the subclass; assigning mViewModel directly bypasses that implementation.
   */
  public abstract void setViewModel(@Nullable ReminderEditViewModel viewModel);

  @Nullable
  public ReminderEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable ReminderEditViewModel.EditState.PadEditState item);

  @Nullable
  public ReminderEditViewModel.EditState.PadEditState getItem() {
    return mItem;
  }

  @NonNull
  public static ReminderChangePadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderChangePadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ReminderChangePadEditBinding>inflateInternal(inflater, R.layout.home_cell_reminder_change_pad_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderChangePadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderChangePadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ReminderChangePadEditBinding>inflateInternal(inflater, R.layout.home_cell_reminder_change_pad_edit, null, false, component);
  }

  public static ReminderChangePadEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderChangePadEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from home_cell_reminder_change_pad_edit; a binding
    // of another class makes the cast throw ClassCastException.
    return (ReminderChangePadEditBinding)ViewDataBinding.bind(component, view, R.layout.home_cell_reminder_change_pad_edit);
  }
}

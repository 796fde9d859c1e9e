/*
 * Binds the home_cell_reminder_schedule_edit layout, which has an edit field, text, date and time
 * labels, an edit icon and several plain views. It also holds two bindable values: a
 * ReminderEditViewModel and its nested DateEditState. Both values go in through abstract setters
 * that a concrete subclass implements, and come back out through getters that only return the
 * stored fields. Instances are created by the static inflate methods, which read the layout, or by
 * bind, which attaches to a view inflated from it.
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

public abstract class ReminderScheduleEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivEdit;

  /**
   * sReminderDate and sReminderTime are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View sReminderDate;

  @NonNull
  public final View sReminderTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineDate;

  /**
   * Both bindable fields are public and non-final. Assigning them directly bypasses the abstract
   * setters, but the getters still return what was assigned.
   */
  @Bindable
  public ReminderEditViewModel mViewModel;

  @Bindable
  public ReminderEditViewModel.EditState.DateEditState mUiState;

  /**
   * Twelve views are stored in parameter order without null checks. Several share the types View
   * and TextView, so passing them out of order still compiles but binds the wrong widgets.
   */
  public ReminderScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivEdit, View sReminderDate, View sReminderTime, TextView tvDate,
      TextView tvDateTitle, TextView tvReminderTime, TextView tvText, TextView tvTime, View vEdit,
      View vLine, View vLineDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivEdit = ivEdit;
    this.sReminderDate = sReminderDate;
    this.sReminderTime = sReminderTime;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvReminderTime = tvReminderTime;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.vEdit = vEdit;
    this.vLine = vLine;
    this.vLineDate = vLineDate;
  }

  public abstract void setViewModel(@Nullable ReminderEditViewModel viewModel);

  public abstract void setUiState(@Nullable ReminderEditViewModel.EditState.DateEditState uiState);

  @Nullable
  public ReminderEditViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ReminderEditViewModel.EditState.DateEditState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ReminderScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReminderScheduleEditBinding>inflateInternal(inflater, R.layout.home_cell_reminder_schedule_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderScheduleEditBinding>inflateInternal(inflater, R.layout.home_cell_reminder_schedule_edit, null, false, component);
  }

  public static ReminderScheduleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderScheduleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not this type.
    return (ReminderScheduleEditBinding)bind(component, view, R.layout.home_cell_reminder_schedule_edit);
  }
}

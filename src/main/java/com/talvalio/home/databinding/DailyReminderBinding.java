/*
 * Exposes the eight views of the home_fragment_daily_reminder layout as final fields: a selected
 * icon and text, two titles, a divider, a background view and two Switch widgets. Instances come
 * from the static inflate and bind factories, which resolve DataBindingUtil's default component
 * and then hand the layout id to ViewDataBinding. The class is abstract, so each factory returns
 * whatever concrete subclass the data binding library maps to that layout.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

public abstract class DailyReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Switch switchOne;

  @NonNull
  public final Switch switchTwo;

  /**
   * Parameters arrive by position and are renamed on assignment, so the seventh view argument,
   * viewSwitch1, becomes switchOne; since both switches share a type, passing them in swapped
   * order still compiles and quietly exchanges the fields.
   */
  public DailyReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvSelected, TextView tvTitle1, TextView tvTitle2, View view,
      View viewBg, Switch viewSwitch1, Switch viewSwitch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = ivSelected;
    this.selectedText = tvSelected;
    this.titleOne = tvTitle1;
    this.titleTwo = tvTitle2;
    this.divider = view;
    this.backgroundView = viewBg;
    this.switchOne = viewSwitch1;
    this.switchTwo = viewSwitch2;
  }

  @NonNull
  public static DailyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_daily_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_daily_reminder, null, false, component);
  }

  public static DailyReminderBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyReminderBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view; the result is then cast
    // to this abstract type.
    return (DailyReminderBinding)bind(component, view, R.layout.home_fragment_daily_reminder);
  }
}

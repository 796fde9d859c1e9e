/*
 * Holds typed references to six views of one dialog layout (a close icon, a list, a status view,
 * two text views and a divider) and creates the binding from a view or by inflation. The bind and
 * inflate overloads without a component each supply DataBindingUtil's default component and
 * delegate to their deprecated counterparts. Those pass the fixed layout id to ViewDataBinding and
 * cast the returned binding to this type.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.status.SuperStatusView;
import com.talvalio.setting.R;

public abstract class ChooseMedalDialogBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerLine;

  /**
   * The views are stored in the order given, with no null check. Because tvSave and tvTitle are
   * both TextView, passing them in the wrong order would still compile and would swap saveView and
   * titleView.
   */
  public ChooseMedalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView ivClose, RecyclerView recyclerView, SuperStatusView statusView, TextView tvSave,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.saveView = tvSave;
    this.titleView = tvTitle;
    this.dividerLine = viewLine;
  }

  public static ChooseMedalDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseMedalDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ChooseMedalDialogBinding)bind(component, view, R.layout.setting_dialog_choose_medal);
  }

  @NonNull
  public static ChooseMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets LayoutInflater take layout params from
    // root without adding the view to it.
    return (ChooseMedalDialogBinding)inflateInternal(inflater, R.layout.setting_dialog_choose_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseMedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChooseMedalDialogBinding)inflateInternal(inflater, R.layout.setting_dialog_choose_medal, null, false, component);
  }
}

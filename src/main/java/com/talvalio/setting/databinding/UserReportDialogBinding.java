/*
 * Abstract binding for the user report dialog layout, holding fourteen views and a bindable view
 * model. setViewModel is abstract and left to the subclass, while getViewModel returns the stored
 * field, which is null until it is set. Inflate overloads load setting_dialog_user_report, using
 * DataBindingUtil's default component when none is given. bind wraps a view that was already
 * inflated from that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.UserReportDialogViewModel;

public abstract class UserReportDialogBinding extends ViewDataBinding {
  /**
   * The field is protected, so code outside this package and its subclasses reads it through
   * getViewModel.
   */
  @Bindable
  protected UserReportDialogViewModel viewModel;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWht;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhy;

  @NonNull
  public final View view;

  public UserReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivArrow, ConstraintLayout rootView, RecyclerView rvWht,
      View topBg, View topBottom, TextView tvCancel, TextView tvHint, TextView tvName,
      TextView tvOk, TextView tvPic, TextView tvTitle, TextView tvWhy, View view) {
    // The views must arrive in parameter order. Seven of them are TextViews and three are plain
    // Views, so a swapped argument still compiles but points a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.rvWht = rvWht;
    this.topBg = topBg;
    this.topBottom = topBottom;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPic = tvPic;
    this.tvTitle = tvTitle;
    this.tvWhy = tvWhy;
    this.view = view;
  }

  /**
   * The subclass decides how the model is stored and when the views refresh. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable UserReportDialogViewModel viewModel);

  @Nullable
  public UserReportDialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The dialog content is inflated without a parent and left unattached, so the caller must
    // attach it.
    return ViewDataBinding.<UserReportDialogBinding>inflateInternal(inflater, R.layout.setting_dialog_user_report, null, false, component);
  }

  @NonNull
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params are applied but the view is
    // not added. Passing true also adds it to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserReportDialogBinding>inflateInternal(inflater, R.layout.setting_dialog_user_report, root, attachToRoot, component);
  }

  public static UserReportDialogBinding bind(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReportDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_dialog_user_report.
    return (UserReportDialogBinding)bind(component, view, R.layout.setting_dialog_user_report);
  }
}

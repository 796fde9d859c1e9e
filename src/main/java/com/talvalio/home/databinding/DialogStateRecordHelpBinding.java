/*
 * Gives typed access to the title, hint and next-page text views and the image view of the
 * home_dialog_state_record_help layout. An instance is created either by inflating that layout or
 * by binding to a view already inflated from it. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that do take one, and
 * those are marked deprecated.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

public abstract class DialogStateRecordHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  /**
   * Views are stored in parameter order; the last parameter, named view, becomes ivImage, so it
   * must be the layout's ImageView.
   */
  public DialogStateRecordHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TextView tvNextPage, TextView tvTitle, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvNextPage = tvNextPage;
    this.tvTitle = tvTitle;
    this.ivImage = view;
  }

  @NonNull
  public static DialogStateRecordHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStateRecordHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStateRecordHelpBinding>inflateInternal(inflater, R.layout.home_dialog_state_record_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStateRecordHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStateRecordHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<DialogStateRecordHelpBinding>inflateInternal(inflater, R.layout.home_dialog_state_record_help, null, false, component);
  }

  public static DialogStateRecordHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStateRecordHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of another type.
    return (DialogStateRecordHelpBinding)bind(component, view, R.layout.home_dialog_state_record_help);
  }
}

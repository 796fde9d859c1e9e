/*
 * Wraps the home_dialog_number_input layout, exposing its number EditText, two IconTextView
 * controls, and title and unit texts as final fields. Construction happens through the static
 * inflate and bind factories, which supply DataBindingUtil's default component when none is given
 * and pass the layout id to ViewDataBinding. The class is abstract, so the object returned is the
 * concrete subclass the data binding library associates with that layout.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.home.R;

public abstract class NumberInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText numberField;

  @NonNull
  public final IconTextView closeIcon;

  @NonNull
  public final IconTextView saveIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  /**
   * The prefixes in parameter names do not follow the types: tvSave is an IconTextView stored as
   * saveIcon, and ivClose is stored as closeIcon.
   */
  public NumberInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, IconTextView ivClose, IconTextView tvSave, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberField = etNum;
    this.closeIcon = ivClose;
    this.saveIcon = tvSave;
    this.titleText = tvTitle;
    this.unitText = tvUnit;
  }

  @NonNull
  public static NumberInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_dialog_number_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog root comes back detached and without parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_dialog_number_input, null, false, component);
  }

  public static NumberInputDialogBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberInputDialogBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (NumberInputDialogBinding)bind(component, view, R.layout.home_dialog_number_input);
  }
}

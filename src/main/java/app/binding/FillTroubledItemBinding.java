/*
 * Holds typed references to a check-box icon and its title for a list row, and provides inflate
 * and bind entry points for R.layout.app_item_fill_troubled. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and bind in ViewDataBinding.bind with that layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;

public abstract class FillTroubledItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBoxIcon;

  @NonNull
  public final TextView checkBoxTitle;

  /**
   * Parameter names match the final fields they fill; _localFieldCount goes to the base class.
   */
  public FillTroubledItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBoxIcon, TextView checkBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxIcon = checkBoxIcon;
    this.checkBoxTitle = checkBoxTitle;
  }

  @NonNull
  public static FillTroubledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row gets the parent's layout params without being added, leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillTroubledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FillTroubledItemBinding>inflateInternal(inflater, R.layout.app_item_fill_troubled, root, attachToRoot, component);
  }

  @NonNull
  public static FillTroubledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillTroubledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root has no container layout params.
    return ViewDataBinding.<FillTroubledItemBinding>inflateInternal(inflater, R.layout.app_item_fill_troubled, null, false, component);
  }

  public static FillTroubledItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillTroubledItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (FillTroubledItemBinding)bind(component, view, R.layout.app_item_fill_troubled);
  }
}

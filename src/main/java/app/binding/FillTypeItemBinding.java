/*
 * Holds typed references to a background ConstraintLayout and its text for one fill-type item,
 * with inflate and bind entry points for R.layout.app_layout_fill_type_item. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and bind in ViewDataBinding.bind with that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;

public abstract class FillTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView text;

  /**
   * llBg becomes backgroundLayout; the implementation passes the layout root here, so
   * backgroundLayout and getRoot() are the same view.
   */
  public FillTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llBg, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = llBg;
    this.text = tvText;
  }

  @NonNull
  public static FillTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FillTypeItemBinding>inflateInternal(inflater, R.layout.app_layout_fill_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static FillTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FillTypeItemBinding>inflateInternal(inflater, R.layout.app_layout_fill_type_item, null, false, component);
  }

  public static FillTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FillTypeItemBinding)bind(component, view, R.layout.app_layout_fill_type_item);
  }
}

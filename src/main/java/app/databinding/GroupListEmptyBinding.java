/*
 * Typed view holder for base_group_list_empty, holding a single TextView tvEmpty. The inflate
 * overloads create the layout and the binding together through ViewDataBinding.inflateInternal.
 * The bind overloads attach a binding to a view already inflated from this layout. The versions
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class GroupListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  /**
   * Receives the located TextView from the concrete subclass that the library builds.
   */
  public GroupListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static GroupListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<GroupListEmptyBinding>inflateInternal(inflater, R.layout.base_group_list_empty, null, false, component);
  }

  @NonNull
  public static GroupListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true and parent is not null, the root is added to parent during
    // inflation.
    return ViewDataBinding.<GroupListEmptyBinding>inflateInternal(inflater, R.layout.base_group_list_empty, parent, attachToParent, component);
  }

  public static GroupListEmptyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of base_group_list_empty for the cast to succeed.
    return (GroupListEmptyBinding)bind(component, view, R.layout.base_group_list_empty);
  }
}

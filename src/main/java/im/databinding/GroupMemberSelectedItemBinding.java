/*
 * Exposes the single ImageView of the selected group member list item and offers static factories
 * that return a binding for that layout, by inflating it or by wrapping an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and
 * every bind overload ends in the base bind lookup. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class GroupMemberSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  /**
   * The subclass supplies the resolved ImageView, which is stored once in the final field.
   */
  public GroupMemberSelectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static GroupMemberSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GroupMemberSelectedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_item_group_member_selected_list, null, false, bindingComponent);
  }

  @NonNull
  public static GroupMemberSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params; the views are added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GroupMemberSelectedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_item_group_member_selected_list, root, attachToRoot, bindingComponent);
  }

  public static GroupMemberSelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberSelectedItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout resource for the cast to hold.
    return (GroupMemberSelectedItemBinding)bind(bindingComponent, view, R.layout.im_item_group_member_selected_list);
  }
}

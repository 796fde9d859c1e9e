/*
 * Exposes the remove icon and remove label of the group member remove row, and creates bindings
 * for that row layout either by inflating it or by wrapping an existing view. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with the same layout resource, and each
 * bind overload into the base bind lookup. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class GroupMemberRemoveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView removeLabel;

  /**
   * Views arrive already resolved from the layout, in the order icon then label, and are stored
   * once in the final fields.
   */
  public GroupMemberRemoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView removeIcon, TextView removeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeIcon = removeIcon;
    this.removeLabel = removeLabel;
  }

  @NonNull
  public static GroupMemberRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GroupMemberRemoveItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_item_group_member_remove, null, false, bindingComponent);
  }

  @NonNull
  public static GroupMemberRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated views are
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupMemberRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GroupMemberRemoveItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_item_group_member_remove, root, attachToRoot, bindingComponent);
  }

  public static GroupMemberRemoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberRemoveItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that the view was inflated from this same row layout.
    return (GroupMemberRemoveItemBinding)bind(bindingComponent, view, R.layout.im_item_group_member_remove);
  }
}

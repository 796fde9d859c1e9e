/*
 * Holds typed references to the four views of one group-invite member row and offers static ways
 * to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.im_item_group_invite_member_list, and both bind overloads pass the same layout id to
 * ViewDataBinding.bind, so that id ties this type to one layout. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent() and delegate to the overload that
 * does the work.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class GroupInviteMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Receives views that the subclass has already located and stores them in final fields, so a
   * binding keeps the same view objects for its whole life; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public GroupInviteMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView chooseIcon, ConstraintLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chooseIcon = chooseIcon;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  @NonNull
  public static GroupInviteMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the shorter three-argument overload delegates here, so this is where
   * inflation actually happens.
   */
  @NonNull
  @Deprecated
  public static GroupInviteMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupInviteMemberItemBinding>inflateInternal(inflater, R.layout.im_item_group_invite_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static GroupInviteMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInviteMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<GroupInviteMemberItemBinding>inflateInternal(inflater, R.layout.im_item_group_invite_member_list, null, false, component);
  }

  public static GroupInviteMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInviteMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the same layout id that inflate uses and casts the result to this
    // type.
    return (GroupInviteMemberItemBinding)bind(component, view, R.layout.im_item_group_invite_member_list);
  }
}

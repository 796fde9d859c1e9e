/*
 * Exposes the views of the join-group dialog layout (two ImageViews, two IconTextViews and seven
 * TextViews) and builds bindings for it, either by inflating the layout or by attaching to an
 * existing view. Every inflate overload reaches ViewDataBinding.inflateInternal with the same
 * layout resource, and both bind overloads reach the base bind lookup. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

import com.lannonex.base.view.IconTextView;
import com.talvalio.im.R;

public abstract class JoinGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView masterAvatar;

  @NonNull
  public final IconTextView arrow;

  @NonNull
  public final IconTextView closeButton;

  @NonNull
  public final TextView gotoMasterPage;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView policy;

  /**
   * A subclass must pass the views in this parameter order. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but ties the wrong view to a field.
   */
  public JoinGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView masterAvatar, IconTextView arrow, IconTextView closeButton,
      TextView gotoMasterPage, TextView introduction, TextView introductionTitle,
      TextView joinButton, TextView masterName, TextView name, TextView policy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.masterAvatar = masterAvatar;
    this.arrow = arrow;
    this.closeButton = closeButton;
    this.gotoMasterPage = gotoMasterPage;
    this.introduction = introduction;
    this.introductionTitle = introductionTitle;
    this.joinButton = joinButton;
    this.masterName = masterName;
    this.name = name;
    this.policy = policy;
  }

  @NonNull
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the dialog root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (JoinGroupDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_dialog_join_group, null, false, bindingComponent);
  }

  @NonNull
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the views are also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (JoinGroupDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_dialog_join_group, root, attachToRoot, bindingComponent);
  }

  public static JoinGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinGroupDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to JoinGroupDialogBinding, so the view must come from this layout
    // resource.
    return (JoinGroupDialogBinding)bind(bindingComponent, view, R.layout.im_dialog_join_group);
  }
}

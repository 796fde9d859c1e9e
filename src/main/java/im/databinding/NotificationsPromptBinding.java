/*
 * Exposes six views of the notifications prompt layout: the root container, icon, title, message,
 * action text and divider. It builds bindings for the layout either by inflating it or by
 * attaching to an existing view. All inflate overloads end in ViewDataBinding.inflateInternal with
 * the same layout resource, and both bind overloads end in the base bind lookup, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component.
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

public abstract class NotificationsPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters run rootLayout, icon, title, message, action, divider, which differs from the order
   * of the field declarations; a subclass must pass its views in this parameter order.
   */
  public NotificationsPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, TextView title, TextView message,
      TextView action, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.action = action;
    this.divider = divider;
  }

  @NonNull
  public static NotificationsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NotificationsPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_layout_notifications_prompt, null, false, bindingComponent);
  }

  @NonNull
  public static NotificationsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true, when the views are also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NotificationsPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_layout_notifications_prompt, root, attachToRoot, bindingComponent);
  }

  public static NotificationsPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsPromptBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base lookup, so the view must have been inflated from this layout
    // resource.
    return (NotificationsPromptBinding)bind(bindingComponent, view, R.layout.im_layout_notifications_prompt);
  }
}

/*
 * Binds the R.layout.app_activity_notification_check layout, whose only view handle is a
 * FrameLayout container. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking versions.
 * Those pass the layout id to ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;

public abstract class NotificationCheckActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notificationContainer;

  /**
   * Stores the single FrameLayout. The count of observed fields goes to the parent unchanged.
   */
  public NotificationCheckActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContainer = flNotification;
  }

  @NonNull
  public static NotificationCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCheckActivityBinding>inflateInternal(inflater, R.layout.app_activity_notification_check, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as suits a view an activity sets as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationCheckActivityBinding>inflateInternal(inflater, R.layout.app_activity_notification_check, null, false, component);
  }

  public static NotificationCheckActivityBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCheckActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from app_activity_notification_check.
    return (NotificationCheckActivityBinding)bind(component, view, R.layout.app_activity_notification_check);
  }
}

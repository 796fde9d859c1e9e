/*
 * Typed view holder for base_dialog_notification_customize. It exposes the FrameLayout cardView,
 * the ImageView imageView and the TextView tvContent. Callers get an instance through inflate,
 * which inflates the layout and creates the binding in one step, or through bind for a view that
 * is already inflated. Both paths pass the layout id to ViewDataBinding, which picks the concrete
 * class and calls the constructor with the three views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class DialogNotificationCustomizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogNotificationCustomizeBindingImpl passes 0.
   */
  public DialogNotificationCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardView, ImageView imageView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNotificationCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The component comes from DataBindingUtil.getDefaultComponent() and is null unless one was
    // installed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied, so the returned
    // root needs layout params before it goes into a container.
    return ViewDataBinding.<DialogNotificationCustomizeBinding>inflateInternal(inflater, R.layout.base_dialog_notification_customize, null, false, component);
  }

  @NonNull
  public static DialogNotificationCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root becomes a child of parent as part of inflation.
    return ViewDataBinding.<DialogNotificationCustomizeBinding>inflateInternal(inflater, R.layout.base_dialog_notification_customize, parent, attachToParent, component);
  }

  public static DialogNotificationCustomizeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationCustomizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout.
    return (DialogNotificationCustomizeBinding)bind(component, view, R.layout.base_dialog_notification_customize);
  }
}

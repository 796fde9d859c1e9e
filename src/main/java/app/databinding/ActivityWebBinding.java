/*
 * Typed view holder for the base_activity_web layout. The static inflate and bind methods hand
 * this layout id to ViewDataBinding, which either inflates the layout or walks an existing view
 * tree and then builds the concrete binding. The constructor keeps the layout's FrameLayout in
 * container so callers can fill it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, or null if none
    // was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater ignores the root's layout_
    // attributes, so the caller must give the root layout params before adding it to a container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is not null, the inflated root is added to parent
    // during inflation.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, parent, attachToParent, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a base_activity_web layout.
    return (ActivityWebBinding)bind(component, view, R.layout.base_activity_web);
  }
}

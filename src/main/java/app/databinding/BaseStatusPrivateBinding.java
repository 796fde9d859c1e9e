/*
 * Gives typed access to the base_status_private layout, exposing a hint TextView, the root
 * ConstraintLayout and an icon ImageView. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with that layout id, and bind and bindWithComponent wrap an
 * already inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the root itself as rootLayout.
 */
package app.databinding;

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

import com.lannonex.base.R;

public abstract class BaseStatusPrivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Order is hintContent, rootLayout, icon; the implementation fills these from slots 2, 0 and 1.
   */
  public BaseStatusPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintContent, ConstraintLayout rootLayout, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintContent = hintContent;
    this.rootLayout = rootLayout;
    this.icon = icon;
  }

  @NonNull
  public static BaseStatusPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseStatusPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaseStatusPrivateBinding>inflateInternal(inflater, R.layout.base_status_private, root, attachToRoot, component);
  }

  @NonNull
  public static BaseStatusPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseStatusPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<BaseStatusPrivateBinding>inflateInternal(inflater, R.layout.base_status_private, null, false, component);
  }

  public static BaseStatusPrivateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStatusPrivateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows it to this type.
    return (BaseStatusPrivateBinding)bind(component, view, R.layout.base_status_private);
  }
}

/*
 * Binds the community_ano_list_empty layout, a ConstraintLayout holding an error icon and a hint
 * text. Each inflate or bind path ends in ViewDataBinding with that layout id. Overloads without a
 * component argument fill in DataBindingUtil's default. The class exposes no bindable variables,
 * so callers change the icon and text through the view fields directly.
 */
package com.talvalio.community.databinding;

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

import com.talvalio.community.R;

public abstract class AnoListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusHintContent;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is how many observed fields the concrete subclass tracks.
   * AnoListEmptyBindingImpl passes 0 because nothing in this layout is observed.
   */
  public AnoListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusHintContent, ImageView errorIcon, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusHintContent = statusHintContent;
    this.errorIcon = errorIcon;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AnoListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the result matches calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<AnoListEmptyBinding>inflateInternal(inflater, R.layout.community_ano_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AnoListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters applied yet.
    return ViewDataBinding.<AnoListEmptyBinding>inflateInternal(inflater, R.layout.community_ano_list_empty, null, false, component);
  }

  public static AnoListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnoListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return ViewDataBinding.<AnoListEmptyBinding>bind(component, view, R.layout.community_ano_list_empty);
  }
}

/*
 * Holds typed references to the four views of the home_item_banner layout and builds instances
 * either by inflating that layout or by attaching to a view already inflated from it. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal
 * or bind. Because the class is abstract, what comes back is the concrete subclass the data
 * binding library pairs with that layout.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView title;

  public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout linearLayout, FrameLayout rootView, TextView tvTitle) {
    // The superclass records the root view and local field count first; the four views then go
    // into final fields, so each field stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivImage;
    this.linearContainer = linearLayout;
    this.rootFrame = rootView;
    this.title = tvTitle;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_banner, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bindComponent(@NonNull View view, @Nullable Object component) {
    return (BannerItemBinding)bind(component, view, R.layout.home_item_banner);
  }
}

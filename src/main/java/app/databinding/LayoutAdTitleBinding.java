/*
 * Typed view holder for base_layout_ad_title, exposing two TextViews, tvAdTitle and tvTag. The
 * inflate overloads create the layout and its binding at once through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view from this layout. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class LayoutAdTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Both parameters are TextViews, so swapping them would still compile but bind each field to the
   * other view. The subclass must keep tvAdTitle first.
   */
  public LayoutAdTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdTitle, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdTitle = tvAdTitle;
    this.tvTag = tvTag;
  }

  @NonNull
  public static LayoutAdTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are dropped, so the caller must set layout
    // params.
    return ViewDataBinding.<LayoutAdTitleBinding>inflateInternal(inflater, R.layout.base_layout_ad_title, null, false, component);
  }

  @NonNull
  public static LayoutAdTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent.
    return ViewDataBinding.<LayoutAdTitleBinding>inflateInternal(inflater, R.layout.base_layout_ad_title, parent, attachToParent, component);
  }

  public static LayoutAdTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of base_layout_ad_title.
    return (LayoutAdTitleBinding)bind(component, view, R.layout.base_layout_ad_title);
  }
}

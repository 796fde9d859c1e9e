/*
 * Typed view holder for base_fragment_web, exposing the LinearLayout layoutRoot, the SuperTitleBar
 * titlebar and the StandardWebView webView. The static inflate methods create the layout and its
 * binding in one call through ViewDataBinding.inflateInternal, and bind wraps a view inflated
 * elsewhere. Both fix the layout id to base_fragment_web, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent(). The library builds the concrete subclass, which passes
 * the three located views into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.web.engine.StandardWebView;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * FragmentWebBindingImpl fills this from slot 0, which is the root of the layout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final StandardWebView webView;

  /**
   * The parameter order layoutRoot, titlebar, webView must match the order the subclass passes its
   * views in.
   */
  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, SuperTitleBar titlebar, StandardWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout_ attributes are not applied, so layout params must
    // be set before the root is added anywhere.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.base_fragment_web, null, false, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.base_fragment_web, parent, attachToParent, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a base_fragment_web layout.
    return (FragmentWebBinding)bind(component, view, R.layout.base_fragment_web);
  }
}

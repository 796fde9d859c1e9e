/*
 * Declares the views and four bindable values (title, subtitle, selected, showBadge) for a custom
 * tab view. Each value is held in a protected field that only the abstract setters of a subclass
 * write. The two booleans have both an is getter and a get getter returning the same field, so
 * Java and Kotlin callers read one value. Inflation and binding go through the
 * community_explore_tab_custom_view layout, and the short inflate overloads add the default
 * component and defer to the four-argument ones.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.tabLayoutt.CustomTextView;
import com.talvalio.community.R;

public abstract class ExploreTabCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTextView;

  @NonNull
  public final CustomTextView customTextView;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Starts false until a setter writes it, like showBadge below; the two String fields start null.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected boolean showBadge;

  public ExploreTabCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTextView, CustomTextView customTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTextView = tabTextView;
    this.customTextView = customTextView;
  }

  /**
   * Both String setters accept null, and getTitle and getSubtitle then return null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return selected;
  }

  /** The property name that Kotlin's `binding.selected` uses. */
  public boolean getSelected() {
    return selected;
  }

  public abstract void setShowBadge(boolean showBadge);

  public boolean isShowBadge() {
    return showBadge;
  }

  /** The property name that Kotlin's `binding.showBadge` uses. */
  public boolean getShowBadge() {
    return showBadge;
  }

  @NonNull
  public static ExploreTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreTabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_explore_tab_custom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreTabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the returned root is not attached, and no container's
    // layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_explore_tab_custom_view, null, false, component);
  }

  public static ExploreTabCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreTabCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from community_explore_tab_custom_view.
    return (ExploreTabCustomViewBinding)bind(component, view, R.layout.community_explore_tab_custom_view);
  }
}

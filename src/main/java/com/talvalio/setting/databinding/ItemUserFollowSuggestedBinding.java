/*
 * Gives typed access to the single TextView, tvBlank, of the setting_item_user_follow_suggested
 * layout. Its static bind and inflate methods all end in ViewDataBinding.bind or inflateInternal
 * with that layout id and cast the result to this type. When no component is given, they fall back
 * to DataBindingUtil's default component.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public abstract class ItemUserFollowSuggestedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlank;

  /**
   * The subclass supplies tvBlank from the view tree, and the final field does not change
   * afterwards.
   */
  public ItemUserFollowSuggestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlank = tvBlank;
  }

  public static ItemUserFollowSuggestedBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFollowSuggestedBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserFollowSuggestedBinding)bind(component, view, R.layout.setting_item_user_follow_suggested);
  }

  @NonNull
  public static ItemUserFollowSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserFollowSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view.
    return (ItemUserFollowSuggestedBinding)inflateInternal(inflater, R.layout.setting_item_user_follow_suggested, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserFollowSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserFollowSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, layout parameters declared on the XML root are not applied
    // until the view is added to a parent.
    return (ItemUserFollowSuggestedBinding)inflateInternal(inflater, R.layout.setting_item_user_follow_suggested, null, false, component);
  }
}

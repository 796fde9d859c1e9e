/*
 * Gives typed access to the fourteen views of the setting_fragment_notifications_child layout,
 * including a SwitchButton, several plain View fields and a ConstraintLayout Group. A concrete
 * subclass finds the views and passes them to the constructor, which stores them once in final
 * fields. The static bind and inflate methods route to ViewDataBinding.bind or inflateInternal
 * with the layout id and cast the result to this type. The overloads without a component argument
 * fill in DataBindingUtil's default component, so every path ends in one of those two calls.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.switchButton.SwitchButton;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class FragmentNotificationsChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSystemPush;

  @NonNull
  public final ImageView ivBanners;

  @NonNull
  public final ImageView ivSwBanners;

  @NonNull
  public final ImageView ivSwSystemPush;

  @NonNull
  public final ImageView ivSystemPush;

  @NonNull
  public final SwitchButton sbSystemPush;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvBanners;

  @NonNull
  public final TextView tvSystemPush;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClickBanners;

  @NonNull
  public final View viewClickSystemPush;

  @NonNull
  public final View viewLine;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies properties such as visibility to the
   * views it references.
   */
  @NonNull
  public final Group viewSystemPush;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must pass views in exactly
   * this order. Swapping two same-typed arguments, such as the two TextViews, would still compile
   * but bind the wrong views.
   */
  public FragmentNotificationsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSystemPush, ImageView ivBanners, ImageView ivSwBanners,
      ImageView ivSwSystemPush, ImageView ivSystemPush, SwitchButton sbSystemPush,
      SuperTitleBar titlebar, TextView tvBanners, TextView tvSystemPush, View viewBottom,
      View viewClickBanners, View viewClickSystemPush, View viewLine, Group viewSystemPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSystemPush = flSystemPush;
    this.ivBanners = ivBanners;
    this.ivSwBanners = ivSwBanners;
    this.ivSwSystemPush = ivSwSystemPush;
    this.ivSystemPush = ivSystemPush;
    this.sbSystemPush = sbSystemPush;
    this.titlebar = titlebar;
    this.tvBanners = tvBanners;
    this.tvSystemPush = tvSystemPush;
    this.viewBottom = viewBottom;
    this.viewClickBanners = viewClickBanners;
    this.viewClickSystemPush = viewClickSystemPush;
    this.viewLine = viewLine;
    this.viewSystemPush = viewSystemPush;
  }

  /**
   * Binds an existing view tree of this layout, using the default component.
   */
  public static FragmentNotificationsChildBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsChildBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationsChildBinding)bind(component, view, R.layout.setting_fragment_notifications_child);
  }

  @NonNull
  public static FragmentNotificationsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater has no parent to attach to, and attachToRoot has no effect.
    return (FragmentNotificationsChildBinding)inflateInternal(inflater, R.layout.setting_fragment_notifications_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout parameters declared on the XML root are not
    // resolved against any parent.
    return (FragmentNotificationsChildBinding)inflateInternal(inflater, R.layout.setting_fragment_notifications_child, null, false, component);
  }
}

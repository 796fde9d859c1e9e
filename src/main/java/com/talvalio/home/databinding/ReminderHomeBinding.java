/*
 * Binds the home_fragment_reminder_home layout: a title bar, a scroll view holding a LinearLayout
 * container, and a nested NotificationHeadBinding instead of a plain view. The static inflate
 * overloads read the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from the layout, and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.NotificationHeadBinding;
import com.talvalio.home.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class ReminderHomeBinding extends ViewDataBinding {
  /**
   * This is a binding, so its views are reached through its own fields, not through View methods.
   */
  @NonNull
  public final NotificationHeadBinding clNotificationHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * The parameter sv is stored in scrollView and titlebar in titleBar. Arguments must follow this
   * order, and none is checked for null.
   */
  public ReminderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotificationHeadBinding clNotificationHead, LinearLayout llContainer, ScrollView sv,
      SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotificationHead = clNotificationHead;
    this.llContainer = llContainer;
    this.scrollView = sv;
    this.titleBar = titlebar;
  }

  @NonNull
  public static ReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged, along with the fixed
    // layout id.
    return ViewDataBinding.<ReminderHomeBinding>inflateInternal(inflater, R.layout.home_fragment_reminder_home, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is detached, so layout attributes that depend on a parent are not applied here.
    return ViewDataBinding.<ReminderHomeBinding>inflateInternal(inflater, R.layout.home_fragment_reminder_home, null, false, component);
  }

  public static ReminderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view inflated from a different layout.
    return (ReminderHomeBinding)bind(component, view, R.layout.home_fragment_reminder_home);
  }
}

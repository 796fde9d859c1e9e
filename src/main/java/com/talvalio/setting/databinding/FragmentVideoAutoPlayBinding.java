/*
 * Exposes the ten views of the setting_fragment_video_auto_play layout: a title bar and three sets
 * of FrameLayout, TextView and IconTextView fields, each set sharing a name stem. The fields are
 * final and filled once by the constructor from views that a concrete subclass locates. Every bind
 * or inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class FragmentVideoAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMobileDataAndWiFi;

  @NonNull
  public final FrameLayout flNeverAutoplayVideos;

  @NonNull
  public final FrameLayout flWiFiOnly;

  @NonNull
  public final IconTextView ivMobileDataAndWiFi;

  @NonNull
  public final IconTextView ivNeverAutoplayVideos;

  @NonNull
  public final IconTextView ivWiFiOnly;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvMobileDataAndWiFi;

  @NonNull
  public final TextView tvNeverAutoplayVideos;

  @NonNull
  public final TextView tvWiFiOnly;

  /**
   * Three FrameLayouts, three IconTextViews and three TextViews share types, so an argument in the
   * wrong position would compile yet bind the wrong view. Callers must follow this exact order.
   */
  public FragmentVideoAutoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMobileDataAndWiFi, FrameLayout flNeverAutoplayVideos,
      FrameLayout flWiFiOnly, IconTextView ivMobileDataAndWiFi, IconTextView ivNeverAutoplayVideos,
      IconTextView ivWiFiOnly, SuperTitleBar titlebar, TextView tvMobileDataAndWiFi,
      TextView tvNeverAutoplayVideos, TextView tvWiFiOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMobileDataAndWiFi = flMobileDataAndWiFi;
    this.flNeverAutoplayVideos = flNeverAutoplayVideos;
    this.flWiFiOnly = flWiFiOnly;
    this.ivMobileDataAndWiFi = ivMobileDataAndWiFi;
    this.ivNeverAutoplayVideos = ivNeverAutoplayVideos;
    this.ivWiFiOnly = ivWiFiOnly;
    this.titlebar = titlebar;
    this.tvMobileDataAndWiFi = tvMobileDataAndWiFi;
    this.tvNeverAutoplayVideos = tvNeverAutoplayVideos;
    this.tvWiFiOnly = tvWiFiOnly;
  }

  public static FragmentVideoAutoPlayBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout rather than creating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAutoPlayBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoAutoPlayBinding)bind(component, view, R.layout.setting_fragment_video_auto_play);
  }

  @NonNull
  public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoAutoPlayBinding)inflateInternal(inflater, R.layout.setting_fragment_video_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is not attached, so the caller adds getRoot() to a
    // hierarchy where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVideoAutoPlayBinding)inflateInternal(inflater, R.layout.setting_fragment_video_auto_play, null, false, component);
  }
}

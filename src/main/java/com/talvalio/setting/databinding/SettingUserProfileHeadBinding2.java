/*
 * Holds the views of the user profile header: avatar, nickname, ids, location, city, medal,
 * follower, following and like counts with their titles, description, and two action texts.
 * Barrier and Guideline only position other views, and vTop and vbg are plain views. Two bindable
 * variables, mUserMedal and mViewModel, carry the data, and their abstract setters leave the view
 * updates to a subclass. The factories use R.layout.setting_user_profile_head, so the class name
 * and the layout name differ by the trailing 2. The factories follow the same pattern of
 * default-component overloads delegating to deprecated ones that call inflateInternal or bind.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.user.model.UserMedal;
import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.UserAvatarView;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.UserProfileViewModel;

public abstract class SettingUserProfileHeadBinding2 extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconTextView itvId;

  @NonNull
  public final IconTextView itvLocation;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersTitle;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingTitle;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegisterDay;

  @NonNull
  public final TextView tvTalvalioId;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vbg;

  /**
   * Both bindable fields stay null until their setters run, and getUserMedal and getViewModel
   * return them unchanged.
   */
  @Bindable
  public UserMedal mUserMedal;

  @Bindable
  public UserProfileViewModel mViewModel;

  /**
   * The view parameters follow the field names in ASCII order, with vTop before vbg. Many of them
   * share the TextView type, so passing them out of order would still compile but would wire the
   * wrong views.
   */
  public SettingUserProfileHeadBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Guideline guideline, IconTextView itvId,
      IconTextView itvLocation, ImageView ivMedal, TextView tvBtn, TextView tvChat, TextView tvCity,
      TextView tvDesc, TextView tvFollowers, TextView tvFollowersTitle, TextView tvFollowing,
      TextView tvFollowingTitle, TextView tvLikeTitle, TextView tvLikes, TextView tvMedalName,
      TextView tvNickName, TextView tvRegisterDay, TextView tvTalvalioId,
      UserAvatarView userAvatarView, View vTop, View vbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.guideline = guideline;
    this.itvId = itvId;
    this.itvLocation = itvLocation;
    this.ivMedal = ivMedal;
    this.tvBtn = tvBtn;
    this.tvChat = tvChat;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvFollowers = tvFollowers;
    this.tvFollowersTitle = tvFollowersTitle;
    this.tvFollowing = tvFollowing;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvLikeTitle = tvLikeTitle;
    this.tvLikes = tvLikes;
    this.tvMedalName = tvMedalName;
    this.tvNickName = tvNickName;
    this.tvRegisterDay = tvRegisterDay;
    this.tvTalvalioId = tvTalvalioId;
    this.userAvatarView = userAvatarView;
    this.vTop = vTop;
    this.vbg = vbg;
  }

  /**
   * Abstract: the subclass stores the value in mUserMedal and decides which header views it
   * affects.
   */
  public abstract void setUserMedal(@Nullable UserMedal userMedal);

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserMedal getUserMedal() {
    return mUserMedal;
  }

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingUserProfileHeadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingUserProfileHeadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the header is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SettingUserProfileHeadBinding2>inflateInternal(inflater, R.layout.setting_user_profile_head, root, attachToRoot, component);
  }

  @NonNull
  public static SettingUserProfileHeadBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingUserProfileHeadBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header is unattached and gets no parent layout params.
    return ViewDataBinding.<SettingUserProfileHeadBinding2>inflateInternal(inflater, R.layout.setting_user_profile_head, null, false, component);
  }

  public static SettingUserProfileHeadBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingUserProfileHeadBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of setting_user_profile_head.
    return (SettingUserProfileHeadBinding2)bind(component, view, R.layout.setting_user_profile_head);
  }
}

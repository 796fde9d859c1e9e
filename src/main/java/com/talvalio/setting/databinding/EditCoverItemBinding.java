/*
 * Binds one layout's arrow, cover image and two text views, plus two bindable values: a
 * ClickAction held in mCover and a String held in mText. Creation follows the default-component
 * pattern, where the overloads without a component delegate to deprecated ones that pass a fixed
 * layout id to ViewDataBinding. The getters read the fields directly, while the abstract setters
 * leave to a subclass how a new value is stored and shown in the views.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ClickAction;

import com.talvalio.setting.R;

public abstract class EditCoverItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView nameView;

  /**
   * Both bindable fields start as null and may stay null, in which case getCover and getText
   * return null.
   */
  @Bindable
  public ClickAction mCover;

  @Bindable
  public String mText;

  public EditCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCover, TextView tvHint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = ivArrow;
    this.coverView = ivCover;
    this.hintView = tvHint;
    this.nameView = tvName;
  }

  public static EditCoverItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditCoverItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditCoverItemBinding)bind(component, view, R.layout.setting_item_edit_cover);
  }

  @NonNull
  public static EditCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditCoverItemBinding)inflateInternal(inflater, R.layout.setting_item_edit_cover, root, attachToRoot, component);
  }

  @NonNull
  public static EditCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditCoverItemBinding)inflateInternal(inflater, R.layout.setting_item_edit_cover, null, false, component);
  }

  /**
   * Both setters accept null. getCover and getText return the fields as they stand, so they
   * reflect a new value only if the subclass's setter writes it into mCover or mText.
   */
  public abstract void setCover(@Nullable ClickAction cover);

  public abstract void setText(@Nullable String text);

  @Nullable
  public ClickAction getCover() {
    return mCover;
  }

  @Nullable
  public String getText() {
    return mText;
  }
}

/*
 * Binds the comments container and the title, people and posts text views of the
 * home_item_pregnancy_topic layout, plus one bindable value of type ContentByModeLocalBean. The
 * value goes in through the abstract setContentBean, whose subclass implementation decides how it
 * is stored and shown. It comes back out through getContentBean, which only returns the field.
 * Instances come from the static inflate and bind methods, which all use the same layout id.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;
import com.talvalio.home.data.bean.ContentByModeLocalBean;

public abstract class PregnancyTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is public and non-final, so code can assign it directly. That skips setContentBean,
   * but getContentBean still returns the assigned value.
   */
  @Bindable
  public ContentByModeLocalBean mContentBean;

  public PregnancyTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComments, TextView tvPeople, TextView tvPosts, TextView tvTitle) {
    // The four views are stored in parameter order without null checks; the bean starts as null
    // until it is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llComments = llComments;
    this.tvPeople = tvPeople;
    this.tvPosts = tvPosts;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete subclass decides how a new bean, or null, reaches the views.
   */
  public abstract void setContentBean(@Nullable ContentByModeLocalBean contentBean);

  @Nullable
  public ContentByModeLocalBean getContentBean() {
    return mContentBean;
  }

  @NonNull
  public static PregnancyTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PregnancyTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PregnancyTopicItemBinding>inflateInternal(inflater, R.layout.home_item_pregnancy_topic, root, attachToRoot, component);
  }

  @NonNull
  public static PregnancyTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PregnancyTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root detached for the caller to place.
    return ViewDataBinding.<PregnancyTopicItemBinding>inflateInternal(inflater, R.layout.home_item_pregnancy_topic, null, false, component);
  }

  public static PregnancyTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PregnancyTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a different layout's binding.
    return (PregnancyTopicItemBinding)bind(component, view, R.layout.home_item_pregnancy_topic);
  }
}

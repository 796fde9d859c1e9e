/*
 * Holds the views of the community_item_choose_topic_header layout (a back icon, a container and
 * three text views) together with two bindable values: a ChooseTopicListViewModel and a selected
 * flag. Callers get an instance through inflate, which builds the layout from a LayoutInflater, or
 * through bind, which wraps a view already built from that layout. Every overload ends in one of
 * two ViewDataBinding calls with the same layout id. The two setters are abstract, while the
 * getters read the public m fields, so a value only shows up there once an implementation of the
 * setter stores it.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.community.R;
import com.talvalio.community.ui.topic.ChooseTopicListViewModel;

public abstract class ChooseTopicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * Public field returned by getViewModel; it stays null until something stores a model, so
   * readers of the getter must handle null.
   */
  @Bindable
  public ChooseTopicListViewModel mViewModel;

  @Bindable
  public boolean mSelected;

  public ChooseTopicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView backIcon, LinearLayout headerContainer, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable ChooseTopicListViewModel viewModel);

  @Nullable
  public ChooseTopicListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelected(boolean selected);

  /**
   * Returns mSelected, which starts false as a boolean field default until an implementation of
   * setSelected changes it.
   */
  public boolean isSelected() {
    return mSelected;
  }

  @NonNull
  public static ChooseTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view comes back unattached and without
    // layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; with false, root
    // only supplies layout params, as LayoutInflater does.
    return ViewDataBinding.<ChooseTopicHeaderBinding>inflateInternal(inflater, R.layout.community_item_choose_topic_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseTopicHeaderBinding>inflateInternal(inflater, R.layout.community_item_choose_topic_header, null, false, component);
  }

  public static ChooseTopicHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseTopicHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this same layout id; the cast narrows the general
    // ViewDataBinding result to this type.
    return (ChooseTopicHeaderBinding)bind(component, view, R.layout.community_item_choose_topic_header);
  }
}

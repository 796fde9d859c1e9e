/*
 * Declares the views and the one bindable topicDetail of a topic-choice list item, and leaves
 * setTopicDetail to a subclass. Callers either inflate a new item or bind an existing view of that
 * layout. The two short inflate overloads pass the default component to the four-argument forms,
 * and inflateInternal builds the binding from the community_item_choose_topic layout. The bind
 * overloads return the existing view's binding cast to this type.
 */
package com.talvalio.community.databinding;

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

import com.lannonex.base.data.bean.community.TopicDetail;
import com.lannonex.base.view.IconTextView;
import com.talvalio.community.R;

public abstract class ChooseTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  /**
   * Protected as in a generated binding, so Kotlin's binding.topicDetail goes through setTopicDetail.
   */
  @Bindable
  protected TopicDetail topicDetail;

  public ChooseTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconTextView, ImageView icon, TextView nameText, TextView countText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTextView = iconTextView;
    this.icon = icon;
    this.nameText = nameText;
    this.countText = countText;
    this.descText = descText;
  }

  /**
   * Implemented outside this class, so getTopicDetail returns only what that implementation stored
   * in the protected field, and null before any store.
   */
  public abstract void setTopicDetail(@Nullable TopicDetail topicDetail);

  @Nullable
  public TopicDetail getTopicDetail() {
    return topicDetail;
  }

  @NonNull
  public static ChooseTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_item_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is unattached, and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_item_choose_topic, null, false, component);
  }

  public static ChooseTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from community_item_choose_topic.
    return (ChooseTopicItemBinding)bind(component, view, R.layout.community_item_choose_topic);
  }
}

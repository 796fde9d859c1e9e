package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

/**
 * Binding of community_topic_list_error (the same views as community_user_list_error). Its Impl
 * is TopicListErrorBindingImpl.
 */
public abstract class TopicListErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView retryText;

  protected TopicListErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      ImageView errorImage,
      TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.errorImage = errorImage;
    this.retryText = retryText;
  }

  @NonNull
  public static TopicListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_topic_list_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TopicListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicListErrorBinding>inflateInternal(inflater, R.layout.community_topic_list_error, root, attachToRoot, component);
  }

  @NonNull
  public static TopicListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_topic_list_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TopicListErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopicListErrorBinding>inflateInternal(inflater, R.layout.community_topic_list_error, null, false, component);
  }

  public static TopicListErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TopicListErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicListErrorBinding)bind(component, view, R.layout.community_topic_list_error);
  }
}

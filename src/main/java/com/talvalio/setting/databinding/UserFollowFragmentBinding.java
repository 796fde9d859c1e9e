/*
 * Abstract binding for the user follow fragment layout, exposing its recycler view and refresh
 * layout as final fields. Inflate overloads without a component delegate to those taking
 * DataBindingUtil's default component. Those inflate setting_fragment_user_follow through
 * inflateInternal. bind and bindView wrap a view that was already inflated from that layout.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.setting.R;

public abstract class UserFollowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  public UserFollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    // The base constructor runs first with the observable field count. The two views are stored
    // afterwards and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static UserFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.<UserFollowFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment_user_follow, null, false, component);
  }

  @NonNull
  public static UserFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params but leaves the
    // view detached. Passing true also adds it to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFollowFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment_user_follow, root, attachToRoot, component);
  }

  public static UserFollowFragmentBinding bind(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFollowFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_fragment_user_follow.
    return (UserFollowFragmentBinding)bind(component, view, R.layout.setting_fragment_user_follow);
  }
}

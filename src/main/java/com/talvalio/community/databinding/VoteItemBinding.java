/*
 * Binds one vote option row: an EditText plus the bindable voteOption, a
 * NormalPostsViewModel.VoteOptionDraft held in a protected field. A subclass implements
 * setVoteOption, and getVoteOption only returns what was last stored, which is null before any
 * store. Rows are built from community_layout_item_vote through the inflate overloads, or attached
 * to an existing view with bind.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.model.NormalPostsViewModel;
import com.talvalio.community.R;

public abstract class VoteItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText optionEdit;

  @Bindable
  protected NormalPostsViewModel.VoteOptionDraft voteOption;

  public VoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText optionEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionEdit = optionEdit;
  }

  /**
   * Accepts null, and with a null draft getVoteOption also returns null.
   */
  public abstract void setVoteOption(@Nullable NormalPostsViewModel.VoteOptionDraft voteOption);

  @Nullable
  public NormalPostsViewModel.VoteOptionDraft getVoteOption() {
    return voteOption;
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The long overload is the one that names the layout; the two short overloads reach it with
    // the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_layout_item_vote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_layout_item_vote, null, false, component);
  }

  public static VoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from community_layout_item_vote.
    return (VoteItemBinding)bind(component, view, R.layout.community_layout_item_vote);
  }
}

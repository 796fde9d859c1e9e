/*
 * Declares typed references for the home_item_pregnancy_dynamic layout: an item made of title,
 * text, sensitive-content and comment/like sub-layouts, plus topic, vote, more, image and click
 * views. Four of the fields hold bindings of included layouts rather than views. Their views are
 * reached through those bindings, and the implementing subclass drives their binding passes.
 * Static inflate and bind overloads resolve the layout id and delegate to ViewDataBinding, using
 * the default component when none is given.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.WarmthCommentCellBinding;
import com.lannonex.base.view.ImageFlowLayout;
import com.talvalio.home.R;

public abstract class PregnancyDynamicItemBinding extends ViewDataBinding {
  /**
   * Binding of a layout included from another module; its root sits inside rootLayout.
   */
  @NonNull
  public final WarmthCommentCellBinding commentLikeCell;

  @NonNull
  public final HomeLayoutSensitiveItemBinding sensitiveLayout;

  @NonNull
  public final ImageFlowLayout imageFlowLayout;

  @NonNull
  public final LayoutItemTextBinding layoutText;

  @NonNull
  public final HomeLayoutWarmthTitleBinding layoutTitle;

  /**
   * The inner LinearLayout that holds the included layouts, not the inflated root; getRoot()
   * returns the outer view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewClick;

  @NonNull
  public final FrameLayout voteListView;

  /**
   * The nested bindings are only stored here; the subclass registers them as contained bindings so
   * that their updates pass through this one.
   */
  public PregnancyDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarmthCommentCellBinding commentLikeCell,
      HomeLayoutSensitiveItemBinding sensitiveLayout, ImageFlowLayout imageFlowLayout,
      LayoutItemTextBinding layoutText, HomeLayoutWarmthTitleBinding layoutTitle,
      LinearLayout rootLayout, TextView tvMore, TextView tvTopic, TextView tvVote, View viewBottom,
      View viewClick, FrameLayout voteListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLikeCell = commentLikeCell;
    this.sensitiveLayout = sensitiveLayout;
    this.imageFlowLayout = imageFlowLayout;
    this.layoutText = layoutText;
    this.layoutTitle = layoutTitle;
    this.rootLayout = rootLayout;
    this.tvMore = tvMore;
    this.tvTopic = tvTopic;
    this.tvVote = tvVote;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
    this.voteListView = voteListView;
  }

  @NonNull
  public static PregnancyDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PregnancyDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PregnancyDynamicItemBinding>inflateInternal(inflater, R.layout.home_item_pregnancy_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static PregnancyDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PregnancyDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root carries no container layout parameters until
    // something adds it to a parent.
    return ViewDataBinding.<PregnancyDynamicItemBinding>inflateInternal(inflater, R.layout.home_item_pregnancy_dynamic, null, false, component);
  }

  public static PregnancyDynamicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PregnancyDynamicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from home_item_pregnancy_dynamic; a binding
    // of any other class makes the cast throw ClassCastException.
    return (PregnancyDynamicItemBinding)ViewDataBinding.bind(component, view, R.layout.home_item_pregnancy_dynamic);
  }
}

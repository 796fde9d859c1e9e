/*
 * Holds typed references to the eleven views of the home_layout_calendar_tips layout and provides
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent() (null when no default has been set). The twin then
 * hands the layout id to ViewDataBinding. The binding declares no variables, so any view state has
 * to be set through the public final fields after creation.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

public abstract class CalendarTipsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupOvulation;

  @NonNull
  public final ImageView ivDayOfOvulation;

  /**
   * Typed as FrameLayout rather than ImageView, so image setters are not available on it without
   * reaching a child view.
   */
  @NonNull
  public final FrameLayout ivDayWithSymptoms;

  @NonNull
  public final View ivOvulation;

  @NonNull
  public final View ivPeriod;

  @NonNull
  public final ImageView ivPredictedPeriod;

  @NonNull
  public final TextView tvDayOfOvulation;

  @NonNull
  public final TextView tvDayWithSymptoms;

  @NonNull
  public final TextView tvOvulation;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPredictedPeriod;

  /**
   * Stores the views passed in by the implementing subclass, in parameter order. _localFieldCount
   * goes to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  public CalendarTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupOvulation, ImageView ivDayOfOvulation, FrameLayout ivDayWithSymptoms,
      View ivOvulation, View ivPeriod, ImageView ivPredictedPeriod, TextView tvDayOfOvulation,
      TextView tvDayWithSymptoms, TextView tvOvulation, TextView tvPeriod,
      TextView tvPredictedPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOvulation = groupOvulation;
    this.ivDayOfOvulation = ivDayOfOvulation;
    this.ivDayWithSymptoms = ivDayWithSymptoms;
    this.ivOvulation = ivOvulation;
    this.ivPeriod = ivPeriod;
    this.ivPredictedPeriod = ivPredictedPeriod;
    this.tvDayOfOvulation = tvDayOfOvulation;
    this.tvDayWithSymptoms = tvDayWithSymptoms;
    this.tvOvulation = tvOvulation;
    this.tvPeriod = tvPeriod;
    this.tvPredictedPeriod = tvPredictedPeriod;
  }

  @NonNull
  public static CalendarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarTipsBinding>inflateInternal(inflater, R.layout.home_layout_calendar_tips, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<CalendarTipsBinding>inflateInternal(inflater, R.layout.home_layout_calendar_tips, null, false, component);
  }

  public static CalendarTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id; if the result is of
    // another class, the cast throws ClassCastException.
    return (CalendarTipsBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_calendar_tips);
  }
}

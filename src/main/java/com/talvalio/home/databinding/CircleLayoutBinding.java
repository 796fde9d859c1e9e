/*
 * Holds typed references to the views of the home_layout_circle_v2 layout and offers static ways
 * to get an instance: inflate that layout, or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind with the same id, so that id is the only link between the
 * class and its layout. The class is abstract; the returned instance comes from a concrete
 * subclass, which passes the views to the constructor.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.view.arrow.ArrowRightView;
import com.lannonex.base.view.switchButton.SwitchButton;
import com.talvalio.home.R;

public abstract class CircleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArrowRightView arv;

  /**
   * gAiView, gCycle and gShowLoading are ConstraintLayout Group objects, so setting the visibility
   * of one of them changes every view it references, not just a single view.
   */
  @NonNull
  public final Group gAiView;

  @NonNull
  public final Group gCycle;

  @NonNull
  public final Group gShowLoading;

  @NonNull
  public final ImageView ivAiLog;

  @NonNull
  public final ImageView ivAiPrediction;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAiPrediction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogPeriod;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSwitchToDefault;

  @NonNull
  public final View viewExtra;

  @NonNull
  public final View viewClickSwitchToDefault;

  @NonNull
  public final SwitchButton viewSwitch;

  public CircleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowRightView arv, Group gAiView, Group gCycle, Group gShowLoading, ImageView ivAiLog,
      ImageView ivAiPrediction, ProgressBar progressBar, RecyclerView recyclerView,
      TextView tvAiPrediction, TextView tvContent, TextView tvLogPeriod, TextView tvProgress,
      TextView tvSwitchToDefault, View view, View viewClickSwitchToDefault,
      SwitchButton viewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arv = arv;
    this.gAiView = gAiView;
    this.gCycle = gCycle;
    this.gShowLoading = gShowLoading;
    this.ivAiLog = ivAiLog;
    this.ivAiPrediction = ivAiPrediction;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAiPrediction = tvAiPrediction;
    this.tvContent = tvContent;
    this.tvLogPeriod = tvLogPeriod;
    this.tvProgress = tvProgress;
    this.tvSwitchToDefault = tvSwitchToDefault;
    this.viewExtra = view;
    this.viewClickSwitchToDefault = viewClickSwitchToDefault;
    this.viewSwitch = viewSwitch;
  }

  @NonNull
  public static CircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so this behaves like the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleLayoutBinding>inflateInternal(inflater, R.layout.home_layout_circle_v2, root, attachToRoot, component);
  }

  @NonNull
  public static CircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<CircleLayoutBinding>inflateInternal(inflater, R.layout.home_layout_circle_v2, null, false, component);
  }

  public static CircleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // CircleLayoutBinding.
    return (CircleLayoutBinding)bind(component, view, R.layout.home_layout_circle_v2);
  }
}

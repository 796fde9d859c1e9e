/*
 * Holds typed references to the ten views of one inflated layout and offers static entry points
 * that produce them. Every inflate overload ends in inflateInternal with the same layout resource,
 * while the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views to the constructor, which only stores them in the final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.VerticalCalendarView2;
import com.lannonex.base.view.arrow.ArrowRightView;
import com.lannonex.talvalio.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class FillPeriodStartedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VerticalCalendarView2 calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final ArrowRightView itvIMNotSure;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvIMNotSure;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final View viewClickIMNotSure;

  public FillPeriodStartedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalCalendarView2 calendarView, ConstraintLayout clCalendar,
      Guideline guidelineTitle, ArrowRightView itvIMNotSure, View spaceBottom,
      SuperTitleBar titlebar, TextView tvBg, TextView tvIMNotSure, TextView tvNextPage,
      View viewClickIMNotSure) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.guidelineTitle = guidelineTitle;
    this.itvIMNotSure = itvIMNotSure;
    this.spaceBottom = spaceBottom;
    this.titlebar = titlebar;
    this.tvBg = tvBg;
    this.tvIMNotSure = tvIMNotSure;
    this.tvNextPage = tvNextPage;
    this.viewClickIMNotSure = viewClickIMNotSure;
  }

  @NonNull
  public static FillPeriodStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters and, when attachToRoot is true,
    // also receives the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillPeriodStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FillPeriodStartedFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fill_period_started, root, attachToRoot, component);
  }

  @NonNull
  public static FillPeriodStartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillPeriodStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<FillPeriodStartedFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fill_period_started, null, false, component);
  }

  public static FillPeriodStartedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillPeriodStartedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view as this layout id and casts the result to this type.
    return (FillPeriodStartedFragmentBinding)bind(component, view, R.layout.app_fragment_fill_period_started);
  }
}

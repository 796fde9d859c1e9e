/*
 * Gives typed access to the views of the home_layout_my_cycles layout: a FrameLayout container,
 * three ConstraintLayout Groups, import icons, cycle and period texts and several plain Views. The
 * static factories resolve DataBindingUtil's default component and delegate to ViewDataBinding
 * with that layout id, either inflating a new tree or binding to an existing root. No bindable
 * variables are declared in this class, so nothing here drives view values from variables.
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

public abstract class MyCyclesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cycleContainer;

  /**
   * A Group has no area of its own; setting its visibility applies to every view it references in
   * the layout, so one call can show or hide a whole section.
   */
  @NonNull
  public final Group dataGroup;

  @NonNull
  public final Group emptyDataGroup;

  @NonNull
  public final TextView cycleStateText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView importHintText;

  @NonNull
  public final Group importEmptyGroup;

  @NonNull
  public final ImageView importArrow;

  @NonNull
  public final ImageView importFlo;

  @NonNull
  public final ImageView importHua;

  @NonNull
  public final ImageView importMeetYou;

  @NonNull
  public final TextView importTitleText;

  @NonNull
  public final TextView periodStateText;

  @NonNull
  public final TextView cycleRangeText;

  @NonNull
  public final TextView cycleRangeDayText;

  @NonNull
  public final TextView periodRangeText;

  @NonNull
  public final TextView periodRangeDayText;

  @NonNull
  public final View headerView;

  @NonNull
  public final View importView;

  @NonNull
  public final View importClickView;

  @NonNull
  public final View startCycleView;

  /**
   * The 21 view parameters are grouped by type rather than in field order: the FrameLayout, then
   * three Groups, four ImageViews, nine TextViews and four Views; for example the fourth,
   * groupImportNull, lands in importEmptyGroup, and the parameter named view becomes headerView.
   */
  public MyCyclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMyCycles, Group groupData, Group groupDataNull, Group groupImportNull,
      ImageView ivImportArrow, ImageView ivImportFlo, ImageView ivImportHua,
      ImageView ivImportMeetYou, TextView tvCycleState, TextView tvDescribe,
      TextView tvImportHint, TextView tvImportTitle, TextView tvPeriodState,
      TextView tvRangeOfCycle, TextView tvRangeOfCycleDay, TextView tvRangeOfPeriod,
      TextView tvRangeOfPeriodDay, View view, View viewImport, View viewImportClick,
      View viewStartMyCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleContainer = flMyCycles;
    this.dataGroup = groupData;
    this.emptyDataGroup = groupDataNull;
    this.importEmptyGroup = groupImportNull;
    this.importArrow = ivImportArrow;
    this.importFlo = ivImportFlo;
    this.importHua = ivImportHua;
    this.importMeetYou = ivImportMeetYou;
    // With nine TextView arguments in a row, swapping two of them still compiles and simply
    // mislabels the fields.
    this.cycleStateText = tvCycleState;
    this.describeText = tvDescribe;
    this.importHintText = tvImportHint;
    this.importTitleText = tvImportTitle;
    this.periodStateText = tvPeriodState;
    this.cycleRangeText = tvRangeOfCycle;
    this.cycleRangeDayText = tvRangeOfCycleDay;
    this.periodRangeText = tvRangeOfPeriod;
    this.periodRangeDayText = tvRangeOfPeriodDay;
    this.headerView = view;
    this.importView = viewImport;
    this.importClickView = viewImportClick;
    this.startCycleView = viewStartMyCycle;
  }

  @NonNull
  public static MyCyclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCyclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCyclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters, and root may then be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_my_cycles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCyclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_my_cycles, null, false, component);
  }

  public static MyCyclesBinding bind(@NonNull View view) {
    // Goes through the deprecated bindComponent with the default component, so both bind paths
    // build the binding the same way.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCyclesBinding bindComponent(@NonNull View view, @Nullable Object component) {
    return (MyCyclesBinding)bind(component, view, R.layout.home_layout_my_cycles);
  }
}

/*
 * Typed view holder for the calendar_fragment layout, exposing twenty-four views as final non-null
 * fields. These include a vertical calendar widget, a ConstraintLayout, two constraint Groups,
 * four arrow views, a RecyclerView, and rows of LinearLayouts, ImageViews and TextViews. The
 * constructor stores the views the concrete subclass resolved from the inflated tree, so each
 * field points at one view for the binding's life. Inflate overloads hand
 * R.layout.calendar_fragment to ViewDataBinding.inflateInternal, and bind overloads hand it to
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * passed.
 */
package calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.VerticalCalendarView2;
import com.lannonex.base.view.arrow.ArrowLeftView;
import com.lannonex.base.view.arrow.ArrowRightView;
import com.talvalio.calendar.R;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VerticalCalendarView2 calendarView;

  @NonNull
  public final ConstraintLayout flTitle;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. The binding
   * itself never changes this group or groupRecord.
   */
  @NonNull
  public final Group groupNoRecord;

  @NonNull
  public final Group groupRecord;

  @NonNull
  public final ArrowRightView icTvNoRecordDescriptionArrow;

  @NonNull
  public final ArrowRightView ictateDetailedArrow;

  @NonNull
  public final ArrowLeftView itvBack;

  @NonNull
  public final ArrowRightView itvRecordArrow;

  @NonNull
  public final ImageView ivEditPregnancy;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llState1;

  @NonNull
  public final LinearLayout llState2;

  @NonNull
  public final LinearLayout llToday;

  /**
   * The binding sets no adapter or layout manager on this list; both must be attached before it
   * can show rows.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDetailed;

  @NonNull
  public final TextView tvNoRecordDescription;

  @NonNull
  public final TextView tvNoRecordTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDetailed;

  /**
   * A plain View rather than a widget; nothing in the binding attaches a listener to it.
   */
  @NonNull
  public final View viewClickRecord;

  /**
   * Parameters follow field order rather than the layout's slot order. For example, calendarView,
   * first here, comes from slot 23 in the subclass.
   */
  public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalCalendarView2 calendarView, ConstraintLayout flTitle, Group groupNoRecord,
      Group groupRecord, ArrowRightView icTvNoRecordDescriptionArrow,
      ArrowRightView ictateDetailedArrow, ArrowLeftView itvBack, ArrowRightView itvRecordArrow,
      ImageView ivEditPregnancy, ImageView ivState, LinearLayout llDay, LinearLayout llState,
      LinearLayout llState1, LinearLayout llState2, LinearLayout llToday, RecyclerView rvRecord,
      TextView title, TextView tvDay, TextView tvDayDetailed, TextView tvNoRecordDescription,
      TextView tvNoRecordTitle, TextView tvState, TextView tvStateDetailed, View viewClickRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.flTitle = flTitle;
    this.groupNoRecord = groupNoRecord;
    this.groupRecord = groupRecord;
    this.icTvNoRecordDescriptionArrow = icTvNoRecordDescriptionArrow;
    this.ictateDetailedArrow = ictateDetailedArrow;
    this.itvBack = itvBack;
    this.itvRecordArrow = itvRecordArrow;
    this.ivEditPregnancy = ivEditPregnancy;
    this.ivState = ivState;
    this.llDay = llDay;
    this.llState = llState;
    this.llState1 = llState1;
    this.llState2 = llState2;
    this.llToday = llToday;
    this.rvRecord = rvRecord;
    this.title = title;
    this.tvDay = tvDay;
    this.tvDayDetailed = tvDayDetailed;
    this.tvNoRecordDescription = tvNoRecordDescription;
    this.tvNoRecordTitle = tvNoRecordTitle;
    this.tvState = tvState;
    this.tvStateDetailed = tvStateDetailed;
    this.viewClickRecord = viewClickRecord;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root for LayoutParams.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root view gets no LayoutParams from a parent here.
    return ViewDataBinding.<CalendarFragmentBinding>inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }

  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated calendar_fragment for the cast to hold.
    return (CalendarFragmentBinding)bind(component, view, R.layout.calendar_fragment);
  }
}

/*
 * Typed view holder for the calendar_dialog_calendar_guide layout, holding fourteen views: two
 * ConstraintLayout sections, six ImageViews, four TextViews and two plain Views. The constructor
 * only stores references that the concrete subclass resolved from the inflated tree, so the fields
 * stay fixed for the binding's life. Inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind overloads hand it to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.calendar.R;

public abstract class CalendarDialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final ConstraintLayout clPregnancy;

  @NonNull
  public final ImageView ivEarlyStage;

  @NonNull
  public final ImageView ivFinalStage;

  @NonNull
  public final ImageView ivHighChanceOfConception;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivThePeriod;

  @NonNull
  public final TextView tvGrowthStage;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvOvulation;

  /**
   * One of the two views whose background the subclass's executeBindings sets from a color
   * resource; no other field here receives a bound value.
   */
  @NonNull
  public final View viewBackGround;

  @NonNull
  public final View viewBackGround2;

  /**
   * Parameters follow field order rather than the layout's slot order, and the subclass picks each
   * from its mapped slot. For example, ivEarlyStage, third here, comes from slot 11.
   */
  public CalendarDialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPeriod, ConstraintLayout clPregnancy, ImageView ivEarlyStage,
      ImageView ivFinalStage, ImageView ivHighChanceOfConception, ImageView ivImage,
      ImageView ivImage2, ImageView ivThePeriod, TextView tvGrowthStage, TextView tvNext1,
      TextView tvNext2, TextView tvOvulation, View viewBackGround, View viewBackGround2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPeriod = clPeriod;
    this.clPregnancy = clPregnancy;
    this.ivEarlyStage = ivEarlyStage;
    this.ivFinalStage = ivFinalStage;
    this.ivHighChanceOfConception = ivHighChanceOfConception;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivThePeriod = ivThePeriod;
    this.tvGrowthStage = tvGrowthStage;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvOvulation = tvOvulation;
    this.viewBackGround = viewBackGround;
    this.viewBackGround2 = viewBackGround2;
  }

  @NonNull
  public static CalendarDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root for LayoutParams.
    return ViewDataBinding.<CalendarDialogGuideBinding>inflateInternal(inflater, R.layout.calendar_dialog_calendar_guide, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view's layout_ attributes get no parent LayoutParams here.
    return ViewDataBinding.<CalendarDialogGuideBinding>inflateInternal(inflater, R.layout.calendar_dialog_calendar_guide, null, false, component);
  }

  public static CalendarDialogGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDialogGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated calendar_dialog_calendar_guide for the cast to
    // hold.
    return (CalendarDialogGuideBinding)bind(component, view, R.layout.calendar_dialog_calendar_guide);
  }
}

/*
 * Describes a weight record item from home_item_state_record_weight: nine final view fields plus
 * five @Bindable properties, two texts and three visibility flags. Setters are abstract and left
 * to the concrete subclass the data binding library pairs with that layout, while the getters here
 * only read the protected fields, so they return whatever a setter last stored. Instances come
 * from the static inflate and bind factories, which use DataBindingUtil's default component unless
 * one is passed.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

public abstract class WeightRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean managerVisible;

  @Bindable
  protected String descText;

  @Bindable
  protected boolean arrowVisible;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView managerIcon;

  @NonNull
  public final TextView bmiTypeView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView kgUnitView;

  @NonNull
  public final TextView stateTypeView;

  @NonNull
  public final TextView weightView;

  @NonNull
  public final TextView weightGuideView;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected boolean weightGuideVisible;

  @Bindable
  protected String bmiTypeText;

  /**
   * Only views are set here; the bindable properties keep their Java defaults until the subclass
   * setters are called.
   */
  public WeightRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivWeightManager, TextView tvBmiType, TextView tvDesc,
      TextView tvKgUnit, TextView tvStateType, TextView tvWeight, TextView tvWeightGuide,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = ivArrow;
    this.managerIcon = ivWeightManager;
    this.bmiTypeView = tvBmiType;
    this.descView = tvDesc;
    this.kgUnitView = tvKgUnit;
    this.stateTypeView = tvStateType;
    this.weightView = tvWeight;
    this.weightGuideView = tvWeightGuide;
    this.hintText = tvHint;
  }

  /**
   * Abstract: the body lives in the concrete subclass, and the field read by getManagerVisible
   * changes only through it.
   */
  public abstract void setManagerVisible(boolean managerVisible);

  public boolean getManagerVisible() {
    return this.managerVisible;
  }

  public abstract void setDescText(@Nullable String descText);

  @Nullable
  public String getDescText() {
    return this.descText;
  }

  public abstract void setArrowVisible(boolean arrowVisible);

  public boolean getArrowVisible() {
    return this.arrowVisible;
  }

  public abstract void setWeightGuideVisible(boolean weightGuideVisible);

  public abstract void setBmiTypeText(@Nullable String bmiTypeText);

  public boolean getWeightGuideVisible() {
    return this.weightGuideVisible;
  }

  /**
   * Returns null both when no text was ever set and when null was set explicitly; callers cannot
   * tell the two apart.
   */
  @Nullable
  public String getBmiTypeText() {
    return this.bmiTypeText;
  }

  @NonNull
  public static WeightRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeightRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeightRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, so the returned root can
    // still be added elsewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_state_record_weight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeightRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_state_record_weight, null, false, component);
  }

  public static WeightRecordItemBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightRecordItemBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (WeightRecordItemBinding)bind(component, view, R.layout.home_item_state_record_weight);
  }
}

/*
 * Typed view holder for home_dialog_time_wheel_12_hour. It exposes the ImageView tvSave, the
 * TextView tvTitle and the TimeWheelLayout twlTime from the wheel picker library. The static
 * inflate overloads create the layout and the binding together through
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view that already exists. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.lannonex.base.R;

public abstract class DialogTimeWheel12HourBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TimeWheelLayout twlTime;

  /**
   * The parameter order is tvSave, tvTitle, twlTime. The subclass must pass its views in this
   * order, whatever their array slots are.
   */
  public DialogTimeWheel12HourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvSave, TextView tvTitle, TimeWheelLayout twlTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.twlTime = twlTime;
  }

  @NonNull
  public static DialogTimeWheel12HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeWheel12HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored by
    // LayoutInflater.
    return ViewDataBinding.<DialogTimeWheel12HourBinding>inflateInternal(inflater, R.layout.home_dialog_time_wheel_12_hour, null, false, component);
  }

  @NonNull
  public static DialogTimeWheel12HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeWheel12HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true and parent is not null, the inflated root becomes a child of
    // parent.
    return ViewDataBinding.<DialogTimeWheel12HourBinding>inflateInternal(inflater, R.layout.home_dialog_time_wheel_12_hour, parent, attachToParent, component);
  }

  public static DialogTimeWheel12HourBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeWheel12HourBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of home_dialog_time_wheel_12_hour for this cast to succeed.
    return (DialogTimeWheel12HourBinding)bind(component, view, R.layout.home_dialog_time_wheel_12_hour);
  }
}

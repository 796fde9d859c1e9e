/*
 * Typed view holder for the calendar_activity_calendar layout, exposing its one FrameLayout as a
 * field. Inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and bind
 * overloads pass it to ViewDataBinding.bind. The object returned is the data binding subclass
 * built for the layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.calendar.R;

public abstract class CalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addFragment;

  /**
   * Stores a view already resolved from the inflated tree. _localFieldCount, the number of
   * observed fields, goes straight to ViewDataBinding.
   */
  public CalendarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFragment = addFragment;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies LayoutParams for the layout's root
    // view without adding it to root.
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root view gets no LayoutParams from a parent here.
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity_calendar, null, false, component);
  }

  public static CalendarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarActivityBinding)bind(component, view, R.layout.calendar_activity_calendar);
  }
}

/*
 * Gives typed access to the base_dialog_time_picker layout, exposing three TextViews and a
 * NumberWheelLayout. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and bind and bindWithComponent wrap a view that is already inflated. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The concrete subclass
 * maps the views by id and passes them in the constructor's positional order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.lannonex.base.R;

public abstract class BaseDialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberWheelLayout wheelLayout;

  /**
   * Positional order is hint, save, title, wheelLayout; the implementation fills these from slots
   * 3, 4, 1 and 2, so reordering parameters here needs the same change there.
   */
  public BaseDialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, TextView save, TextView title, NumberWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.save = save;
    this.title = title;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaseDialogTimePickerBinding>inflateInternal(inflater, R.layout.base_dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<BaseDialogTimePickerBinding>inflateInternal(inflater, R.layout.base_dialog_time_picker, null, false, component);
  }

  public static BaseDialogTimePickerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogTimePickerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows it to this type.
    return (BaseDialogTimePickerBinding)bind(component, view, R.layout.base_dialog_time_picker);
  }
}

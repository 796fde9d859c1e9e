/*
 * Holds four TextView references and one ImageView reference for one layout, and supplies static
 * inflate and bind helpers for it. Every helper resolves to the same layout resource, and the ones
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor passes the
 * binding arguments to ViewDataBinding and stores the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;

public abstract class LastStartDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTopDesc;

  /**
   * Four of the five view parameters are TextView. A caller must keep bottomDesc, done, title and
   * tvTopDesc in this order so that each view lands in its own field.
   */
  public LastStartDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomDesc, TextView done, ImageView ivGuide, TextView title, TextView tvTopDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDesc = bottomDesc;
    this.done = done;
    this.ivGuide = ivGuide;
    this.title = title;
    this.tvTopDesc = tvTopDesc;
  }

  @NonNull
  public static LastStartDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastStartDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it provides layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<LastStartDateDialogBinding>inflateInternal(inflater, R.layout.app_guide_dialog_last_start_date, root, attachToRoot, component);
  }

  @NonNull
  public static LastStartDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastStartDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<LastStartDateDialogBinding>inflateInternal(inflater, R.layout.app_guide_dialog_last_start_date, null, false, component);
  }

  public static LastStartDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastStartDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LastStartDateDialogBinding)bind(component, view, R.layout.app_guide_dialog_last_start_date);
  }
}

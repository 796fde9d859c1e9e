/*
 * Gives typed access to the base_debug_dialog_tool layout, exposing a RecyclerView, a
 * RelativeLayout, a SuperTitleBar and a TextView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and bind and bindWithComponent wrap an
 * already inflated view. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the constructor in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class BaseDebugDialogToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout iosLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView isoText;

  /**
   * Parameter names differ from the fields: rlIos is stored as iosLayout, titlebar as titleBar and
   * tvIso as isoText. Callers must pass the views in this positional order.
   */
  public BaseDebugDialogToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlIos, SuperTitleBar titlebar, TextView tvIso) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.iosLayout = rlIos;
    this.titleBar = titlebar;
    this.isoText = tvIso;
  }

  @NonNull
  public static BaseDebugDialogToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDebugDialogToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaseDebugDialogToolBinding>inflateInternal(inflater, R.layout.base_debug_dialog_tool, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDebugDialogToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDebugDialogToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<BaseDebugDialogToolBinding>inflateInternal(inflater, R.layout.base_debug_dialog_tool, null, false, component);
  }

  public static BaseDebugDialogToolBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDebugDialogToolBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows it to this type.
    return (BaseDebugDialogToolBinding)bind(component, view, R.layout.base_debug_dialog_tool);
  }
}

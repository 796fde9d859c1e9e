/*
 * Gives typed access to the base_debug_dialog_edit_input layout, exposing an EditText and the
 * binding of an included title bar. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, while bind and bindWithComponent wrap a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class BaseDebugDialogEditInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditDialogTitlebarBinding titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks; the implementation passes 1, for the title bar.
   */
  public BaseDebugDialogEditInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, EditDialogTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BaseDebugDialogEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDebugDialogEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params; if it is true, the inflated view
    // is added to root.
    return ViewDataBinding.<BaseDebugDialogEditInputBinding>inflateInternal(inflater, R.layout.base_debug_dialog_edit_input, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDebugDialogEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDebugDialogEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is created detached and without
    // parent layout params.
    return ViewDataBinding.<BaseDebugDialogEditInputBinding>inflateInternal(inflater, R.layout.base_debug_dialog_edit_input, null, false, component);
  }

  public static BaseDebugDialogEditInputBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDebugDialogEditInputBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows the general ViewDataBinding
    // result to this type.
    return (BaseDebugDialogEditInputBinding)bind(component, view, R.layout.base_debug_dialog_edit_input);
  }
}

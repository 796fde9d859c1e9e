/*
 * Holds a typed reference to the single VerifyEditText input of R.layout.app_fragment_lock and
 * supplies inflate and bind entry points for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and bind in ViewDataBinding.bind with that layout id, so the
 * library returns the matching concrete binding. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.edit.VerifyEditText;
import com.lannonex.talvalio.R;

public abstract class LockFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText verifyInput;

  /**
   * verify is stored as verifyInput, the only view this binding exposes.
   */
  public LockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyInput = verify;
  }

  @NonNull
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root if given; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<LockFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LockFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_lock, null, false, component);
  }

  public static LockFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (LockFragmentBinding)bind(component, view, R.layout.app_fragment_lock);
  }
}

/*
 * Holds typed references to a title, a fingerprint hint text and its icon, and provides the
 * inflate and bind entry points for R.layout.app_fragment_fingerprint_lock. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and bind in ViewDataBinding.bind with that layout id,
 * which lets the library return the matching concrete binding. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class EvlaDexFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerprintHintIcon;

  @NonNull
  public final TextView fingerprintHint;

  @NonNull
  public final TextView title;

  /**
   * Assigns the final view fields exactly once; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public EvlaDexFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFingerprintHint, TextView tvFingerprintHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintHintIcon = ivFingerprintHint;
    this.fingerprintHint = tvFingerprintHint;
    this.title = tvTitle;
  }

  @NonNull
  public static EvlaDexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvlaDexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root if one is given; with attachToRoot false the view gets the parent's
    // layout params but is not added to it.
    return ViewDataBinding.<EvlaDexFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fingerprint_lock, root, attachToRoot, component);
  }

  @NonNull
  public static EvlaDexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvlaDexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout params from a container.
    return ViewDataBinding.<EvlaDexFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fingerprint_lock, null, false, component);
  }

  public static EvlaDexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvlaDexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (EvlaDexFragmentBinding)bind(component, view, R.layout.app_fragment_fingerprint_lock);
  }
}

/*
 * Holds typed references to the close image, the splash CustomResourceView and the button text of
 * the R.layout.community_dialog_ad layout. Its static factories either inflate that layout or bind
 * a view already inflated from it. Each factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, which choose the concrete subclass for the layout id and fill
 * these final fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.image.CustomResourceView;

public abstract class AdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomResourceView ivSplash;

  @NonNull
  public final TextView tvButton;

  /**
   * Subclasses pass the views they located in the layout; each field is assigned once here and
   * cannot change afterwards.
   */
  public AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, CustomResourceView ivSplash, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSplash = ivSplash;
    this.tvButton = tvButton;
  }

  public static AdDialogBinding bind(@NonNull View view) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout, because the helper picks the binding
    // class by the layout id.
    return (AdDialogBinding)ViewDataBinding.bind(component, view, R.layout.community_dialog_ad);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AdDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_dialog_ad, root, attachToRoot, component);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root is returned unattached and its
    // layout_ attributes are not resolved against a parent.
    return (AdDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_dialog_ad, null, false, component);
  }
}

/*
 * Gives typed access to the title, image, two content lines and ok text of
 * R.layout.base_dialog_moment_like_hint, plus static factories that bind an existing view or
 * inflate the layout. Each non-deprecated factory supplies DataBindingUtil's default component and
 * forwards to the overload taking an explicit component. That overload asks ViewDataBinding to
 * create or bind the concrete subclass registered for this layout id.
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

import com.lannonex.base.R;
import com.lannonex.base.view.image.CustomResourceView;

public abstract class MomentLikeHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomResourceView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are filled in parameter order, so a subclass must pass image, tvContent, tvContent2,
   * tvOk, tvTitle in that order regardless of where they sit in the layout.
   */
  public MomentLikeHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomResourceView image, TextView tvContent, TextView tvContent2, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public static MomentLikeHintDialogBinding bind(@NonNull View view) {
    // The default component may be null when none was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentLikeHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MomentLikeHintDialogBinding)ViewDataBinding.bind(component, view, R.layout.base_dialog_moment_like_hint);
  }

  @NonNull
  public static MomentLikeHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentLikeHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root; the binding is returned either way.
    return (MomentLikeHintDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_moment_like_hint, root, attachToRoot, component);
  }

  @NonNull
  public static MomentLikeHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentLikeHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout_ attributes are ignored and the tree is returned
    // detached.
    return (MomentLikeHintDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_moment_like_hint, null, false, component);
  }
}

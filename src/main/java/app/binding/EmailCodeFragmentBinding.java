/*
 * Holds typed handles to five views of the R.layout.app_fragment_login_email_code layout and the
 * static methods that inflate or bind that layout. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * one. That overload passes the layout id to ViewDataBinding and returns the result as this type.
 * The constructor only stores the views it receives; another class supplies them.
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

import com.lannonex.base.view.edit.VerifyEditText;
import com.lannonex.talvalio.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class EmailCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText codeEditText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView incorrectEmailText;

  /**
   * The view parameters come in alphabetical order of their layout ids and are stored under their
   * own field names. _localFieldCount is passed up unchanged.
   */
  public EmailCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText etCode, ImageView ivBg, SuperTitleBar titlebar, TextView tvHint,
      TextView tvIncorrectEmailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = etCode;
    this.bgImage = ivBg;
    this.titleBar = titlebar;
    this.hintText = tvHint;
    this.incorrectEmailText = tvIncorrectEmailAddress;
  }

  @NonNull
  public static EmailCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailCodeFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_login_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static EmailCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the view has no parent layout parameters
    // until someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailCodeFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_login_email_code, null, false, component);
  }

  public static EmailCodeFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailCodeFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here ties the view to this binding type, and the cast assumes the view
    // was inflated from that layout.
    return (EmailCodeFragmentBinding)bind(component, view, R.layout.app_fragment_login_email_code);
  }
}

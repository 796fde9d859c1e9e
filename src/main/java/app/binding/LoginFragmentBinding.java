/*
 * Holds typed handles for the views of the R.layout.app_fragment_login screen, plus static methods
 * that inflate that layout or wrap a view already inflated from it. Two ConstraintLayout fields,
 * startLayout and loginLayout, are nested groups inside the layout. The other fields are images,
 * text, containers and a Space. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Those call
 * ViewDataBinding with the layout id and return the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lannonex.talvalio.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * FrameLayout that callers can fill with content at runtime. Its text lives in button1Text.
   */
  @NonNull
  public final FrameLayout button1Container;

  /**
   * FrameLayout that callers can fill with content at runtime.
   */
  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ImageView bg1Image;

  @NonNull
  public final ImageView bg2Image;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView privacyChoose2Image;

  @NonNull
  public final LinearLayout notNowLayout;

  @NonNull
  public final LinearLayout otherLoginLayout;

  @NonNull
  public final LinearLayout privacy2Layout;

  @NonNull
  public final TextView privacyText;

  /**
   * Uses the androidx.legacy Space widget, not android.widget.Space. A replacement view must match
   * this type.
   */
  @NonNull
  public final Space hintSpace;

  @NonNull
  public final TextView button1Text;

  @NonNull
  public final TextView emailLoginHintText;

  @NonNull
  public final TextView lastUsedText;

  @NonNull
  public final TextView notNowText;

  @NonNull
  public final TextView privacy2Text;

  /**
   * Nested ConstraintLayout inside the screen, separate from the root that the subclass keeps.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ConstraintLayout startLayout;

  /**
   * Parameters come in alphabetical order of layout ids. Several are stored under other names:
   * privacy becomes privacyText, sHint becomes hintSpace, clLogin becomes loginLayout and clStart
   * becomes startLayout.
   */
  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, ConstraintLayout clStart,
      FrameLayout flButton1, FrameLayout flNotification, ImageView ivBg1, ImageView ivBg2,
      ImageView ivDown, ImageView ivPrivacyChoose2, LinearLayout llNotNow, LinearLayout llOtherLogin,
      LinearLayout llPrivacy2, TextView privacy, Space sHint, TextView tvButton1,
      TextView tvEmailLoginHint, TextView tvLastUsed, TextView tvNotNow,
      TextView tvPrivacyText2) {
    // The parent constructor records the component, the root and the number of observed fields
    // before any view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1Container = flButton1;
    this.notificationContainer = flNotification;
    this.bg1Image = ivBg1;
    this.bg2Image = ivBg2;
    this.downImage = ivDown;
    this.privacyChoose2Image = ivPrivacyChoose2;
    this.notNowLayout = llNotNow;
    this.otherLoginLayout = llOtherLogin;
    this.privacy2Layout = llPrivacy2;
    this.privacyText = privacy;
    this.hintSpace = sHint;
    this.button1Text = tvButton1;
    this.emailLoginHintText = tvEmailLoginHint;
    this.lastUsedText = tvLastUsed;
    this.notNowText = tvNotNow;
    this.privacy2Text = tvPrivacyText2;
    this.loginLayout = clLogin;
    this.startLayout = clStart;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root. Whether the view is attached depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_login, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // Builds a binding for a view already inflated from this layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from app_fragment_login.
    return (LoginFragmentBinding)bind(component, view, R.layout.app_fragment_login);
  }
}

/*
 * Exposes the seven views of one layout as final typed fields and provides static inflate and bind
 * helpers for that layout. Calls without a component argument forward to the deprecated overloads
 * with DataBindingUtil.getDefaultComponent(). Those overloads then reach inflateInternal or bind
 * with the same layout resource. Subclasses pass the located views to the constructor, which
 * stores them unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lannonex.talvalio.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class FillPregnancyWeekFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final WheelView wheelView;

  /**
   * Arguments are stored in the order given. A subclass must pass each view into the matching
   * parameter, because the types alone do not tell the three TextView parameters apart.
   */
  public FillPregnancyWeekFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTitle, View spaceBottom, TextView textView2,
      SuperTitleBar titlebar, TextView tvBg, TextView tvNextPage, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTitle = guidelineTitle;
    this.spaceBottom = spaceBottom;
    this.textView2 = textView2;
    this.titlebar = titlebar;
    this.tvBg = tvBg;
    this.tvNextPage = tvNextPage;
    this.wheelView = wheelView;
  }

  @NonNull
  public static FillPregnancyWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillPregnancyWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FillPregnancyWeekFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fill_pregnancy_week, root, attachToRoot, component);
  }

  @NonNull
  public static FillPregnancyWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillPregnancyWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached.
    return ViewDataBinding.<FillPregnancyWeekFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fill_pregnancy_week, null, false, component);
  }

  public static FillPregnancyWeekFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillPregnancyWeekFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id below producing a binding of this type.
    return (FillPregnancyWeekFragmentBinding)bind(component, view, R.layout.app_fragment_fill_pregnancy_week);
  }
}

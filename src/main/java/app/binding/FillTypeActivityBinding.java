/*
 * Holds typed handles for the R.layout.app_activity_fill_type screen, along with static methods
 * that inflate that layout or bind a view already inflated from it. Three fields are not plain
 * views but bindings of included item layouts, so code reaches their inner views through those
 * nested bindings. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding and return the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class FillTypeActivityBinding extends ViewDataBinding {
  /**
   * Nested binding for an included item layout. Its own fields hold that item's views.
   */
  @NonNull
  public final FillTypeItemBinding menstruationLayout;

  @NonNull
  public final FillTypeItemBinding modeLayout;

  @NonNull
  public final FillTypeItemBinding preparationLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View bottomSpace;

  /**
   * Guideline objects only position other views inside the ConstraintLayout. They draw nothing.
   */
  @NonNull
  public final Guideline scrollGuideline;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in alphabetical order of layout ids. guidelineScrollView and guidelineTitle
   * come first, then the three included layouts, then the remaining views. Each is stored under a
   * field with a different name.
   */
  public FillTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineScrollView, Guideline guidelineTitle, FillTypeItemBinding layoutMenstruation,
      FillTypeItemBinding layoutMode, FillTypeItemBinding layoutPreparation, ScrollView scrollView,
      View spaceBottom, SuperTitleBar titlebar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollGuideline = guidelineScrollView;
    this.titleGuideline = guidelineTitle;
    // The three included bindings are stored as they were passed. The subclass links them to this
    // binding after this constructor returns.
    this.menstruationLayout = layoutMenstruation;
    this.modeLayout = layoutMode;
    this.preparationLayout = layoutPreparation;
    this.scrollView = scrollView;
    this.bottomSpace = spaceBottom;
    this.titleBar = titlebar;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FillTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FillTypeActivityBinding>inflateInternal(inflater, R.layout.app_activity_fill_type, root, attachToRoot, component);
  }

  @NonNull
  public static FillTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, which suits a layout that an activity will set as its
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FillTypeActivityBinding>inflateInternal(inflater, R.layout.app_activity_fill_type, null, false, component);
  }

  public static FillTypeActivityBinding bind(@NonNull View view) {
    // Use this when the view already exists and only the binding object is needed.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillTypeActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from app_activity_fill_type.
    return (FillTypeActivityBinding)bind(component, view, R.layout.app_activity_fill_type);
  }
}

/*
 * Exposes the title bar, the button text and the ViewPager2 of
 * R.layout.base_fragment_media_preview as final fields, and supplies static bind and inflate
 * factories for that layout. The shorter factories read the default component from DataBindingUtil
 * and delegate to the deprecated overloads. Those overloads call the ViewDataBinding helpers that
 * build the matching concrete subclass and cast it to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.base.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class MediaPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to the base class so it knows how many observable fields to track; the
   * view arguments are stored in the order given.
   */
  public MediaPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTitleBar titlebar, TextView tvButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvButton = tvButton;
    this.viewPager = viewPager;
  }

  public static MediaPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the helper selects the
    // binding class by that layout id.
    return (MediaPreviewFragmentBinding)ViewDataBinding.bind(component, view, R.layout.base_fragment_media_preview);
  }

  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root; in both cases the
    // returned binding wraps the inflated layout.
    return (MediaPreviewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout_ attributes
    // are not applied.
    return (MediaPreviewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_media_preview, null, false, component);
  }
}

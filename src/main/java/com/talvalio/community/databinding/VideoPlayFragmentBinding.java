/*
 * Exposes the views of community_fragment_video_play: a back arrow, a SuperShortVideoView2 and a
 * title TextView. The static inflate methods create the tree, and bind wraps an existing one. All
 * paths hand the layout id to ViewDataBinding. Overloads without a component argument substitute
 * DataBindingUtil's default component, which may be null.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.arrow.ArrowLeftView;
import com.talvalio.community.R;
import com.talvalio.community.view.SuperShortVideoView2;

public abstract class VideoPlayFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, so listeners can be attached once after inflation without later
   * reassignment.
   */
  @NonNull
  public final ArrowLeftView backArrow;

  /**
   * The player view. Its lifecycle belongs to whoever owns this binding, since the binding only
   * holds the reference.
   */
  @NonNull
  public final SuperShortVideoView2 videoView;

  /**
   * Plain TextView for the title. No bindable variable drives it, so text is set through this
   * field.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed as backArrow, videoView, tvTitle. Swapping them compiles only where
   * the types allow, and otherwise fails at the cast.
   */
  public VideoPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowLeftView backArrow, SuperShortVideoView2 videoView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.videoView = videoView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent immediately. A fragment's onCreateView
    // would pass false because the fragment manager attaches the view.
    return ViewDataBinding.<VideoPlayFragmentBinding>inflateInternal(inflater, R.layout.community_fragment_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root's layout_* attributes pending until the view is attached.
    return ViewDataBinding.<VideoPlayFragmentBinding>inflateInternal(inflater, R.layout.community_fragment_video_play, null, false, component);
  }

  public static VideoPlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree from this layout; no inflation happens.
    return ViewDataBinding.<VideoPlayFragmentBinding>bind(component, view, R.layout.community_fragment_video_play);
  }
}

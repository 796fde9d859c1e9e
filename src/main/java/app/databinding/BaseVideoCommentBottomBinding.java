/*
 * Gives typed access to the base_video_comment_bottom layout, whose single exposed view is a
 * FrameLayout. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout
 * id, while bind and bindWithComponent wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;

public abstract class BaseVideoCommentBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commentsFrame;

  /**
   * flComments is stored as commentsFrame; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public BaseVideoCommentBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsFrame = flComments;
  }

  @NonNull
  public static BaseVideoCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseVideoCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaseVideoCommentBottomBinding>inflateInternal(inflater, R.layout.base_video_comment_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static BaseVideoCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseVideoCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<BaseVideoCommentBottomBinding>inflateInternal(inflater, R.layout.base_video_comment_bottom, null, false, component);
  }

  public static BaseVideoCommentBottomBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVideoCommentBottomBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows it to this type.
    return (BaseVideoCommentBottomBinding)bind(component, view, R.layout.base_video_comment_bottom);
  }
}

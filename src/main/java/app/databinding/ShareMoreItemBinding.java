/*
 * Provides typed fields for the icon, title, viewLike and root LinearLayout of
 * R.layout.base_item_share_more_list, together with static bind and inflate factories. Every
 * factory reaches ViewDataBinding.bind or inflateInternal, which build the concrete binding for
 * this layout id. When no component is given, the default one from DataBindingUtil is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.IconTextView;

public abstract class ShareMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView ivImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLike;

  /**
   * The four views are stored in parameter order; a subclass must pass them as ivImage, llRoot,
   * tvTitle, viewLike.
   */
  public ShareMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView ivImage, LinearLayout llRoot, TextView tvTitle, View viewLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
    this.viewLike = viewLike;
  }

  public static ShareMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout, since the helper picks the binding class
    // by layout id.
    return (ShareMoreItemBinding)ViewDataBinding.bind(component, view, R.layout.base_item_share_more_list);
  }

  @NonNull
  public static ShareMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false gives the item the parent's layout params without adding it
    // to the parent.
    return (ShareMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_share_more_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return (ShareMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_item_share_more_list, null, false, component);
  }
}

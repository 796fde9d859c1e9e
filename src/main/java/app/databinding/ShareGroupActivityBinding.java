/*
 * Holds nine final references into R.layout.base_activity_share_group: a search row with
 * etKeyword, tvBack and tvClear, the listGroup RecyclerView, a Group named empty with imgEmpty and
 * tvEmpty, and a title bar. Static bind and inflate factories create the matching concrete binding
 * through ViewDataBinding. They use DataBindingUtil's default component unless one is passed to
 * the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.R;
import com.lannonex.base.view.IconTextView;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class ShareGroupActivityBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group empty;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView listGroup;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final IconTextView tvBack;

  @NonNull
  public final IconTextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Each argument is stored in its matching field in the order given; a subclass must pass all
   * nine views in this exact order.
   */
  public ShareGroupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group empty, EditText etKeyword, ImageView imgEmpty, LinearLayout layoutSearch,
      RecyclerView listGroup, SuperTitleBar titlebar, IconTextView tvBack, IconTextView tvClear,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etKeyword = etKeyword;
    this.imgEmpty = imgEmpty;
    this.layoutSearch = layoutSearch;
    this.listGroup = listGroup;
    this.titlebar = titlebar;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
  }

  public static ShareGroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, since the helper picks the
    // binding class by the layout id.
    return (ShareGroupActivityBinding)ViewDataBinding.bind(component, view, R.layout.base_activity_share_group);
  }

  @NonNull
  public static ShareGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, when given, for
    // layout params.
    return (ShareGroupActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_share_group, root, attachToRoot, component);
  }

  @NonNull
  public static ShareGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored and the tree is returned detached.
    return (ShareGroupActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_activity_share_group, null, false, component);
  }
}

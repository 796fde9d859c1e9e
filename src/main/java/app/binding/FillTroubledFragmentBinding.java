/*
 * Holds typed references for a screen with a title, a progress bar, a RecyclerView and the bottom
 * "choose / next page" layout, which appears here as its own BottomFillPageNextBinding rather than
 * as a plain view. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.app_fragment_fill_troubled, and bind goes to ViewDataBinding.bind with the same id.
 * Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.talvalio.R;

public abstract class FillTroubledFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom layout; its views are reached through it, for example
   * layoutBottom.nextPageIcon.
   */
  @NonNull
  public final BottomFillPageNextBinding layoutBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The RecyclerView arrives as rvTroubled and the title as tvTitle; _localFieldCount tells the
   * base class how many observed fields to track, and the implementation passes 1 for the nested
   * binding.
   */
  public FillTroubledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomFillPageNextBinding layoutBottom, ProgressBar progressBar, RecyclerView rvTroubled,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.recyclerView = rvTroubled;
    this.title = tvTitle;
  }

  @NonNull
  public static FillTroubledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillTroubledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FillTroubledFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fill_troubled, root, attachToRoot, component);
  }

  @NonNull
  public static FillTroubledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillTroubledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FillTroubledFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_fill_troubled, null, false, component);
  }

  public static FillTroubledFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillTroubledFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FillTroubledFragmentBinding)bind(component, view, R.layout.app_fragment_fill_troubled);
  }
}

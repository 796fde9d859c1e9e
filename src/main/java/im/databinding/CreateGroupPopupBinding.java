/*
 * Holds the two LinearLayout sections of the create-group popup layout and offers static factories
 * that return a binding for it, either by inflating the layout or by wrapping a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or the base bind lookup
 * with the same layout resource. The overloads that take no binding component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class CreateGroupPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCreateGroup;

  @NonNull
  public final LinearLayout layoutMyGroup;

  /**
   * A subclass calls this with views it has already located; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public CreateGroupPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCreateGroup, LinearLayout layoutMyGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCreateGroup = layoutCreateGroup;
    this.layoutMyGroup = layoutMyGroup;
  }

  @NonNull
  public static CreateGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and its
    // layout params from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CreateGroupPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_create_group_pop_up, null, false, bindingComponent);
  }

  @NonNull
  public static CreateGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CreateGroupPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_create_group_pop_up, root, attachToRoot, bindingComponent);
  }

  public static CreateGroupPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateGroupPopupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever binding the base lookup returns, so the view must come from this same layout
    // resource.
    return (CreateGroupPopupBinding)bind(bindingComponent, view, R.layout.im_create_group_pop_up);
  }
}

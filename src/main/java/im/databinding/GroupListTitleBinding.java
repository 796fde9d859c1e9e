/*
 * Binds the group list title layout and exposes its single TextView. Every inflate and bind
 * overload resolves through R.layout.im_group_list_title; the overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class GroupListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the located TextView in a final field; the subclass supplies it after mapping the
   * layout.
   */
  public GroupListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static GroupListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the work; the three-argument form delegates here with the default
    // component.
    return ViewDataBinding.<GroupListTitleBinding>inflateInternal(inflater, R.layout.im_group_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() into its
    // container.
    return ViewDataBinding.<GroupListTitleBinding>inflateInternal(inflater, R.layout.im_group_list_title, null, false, component);
  }

  public static GroupListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (GroupListTitleBinding)bind(component, view, R.layout.im_group_list_title);
  }
}

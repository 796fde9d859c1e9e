/*
 * Describes the remove-member screen binding: typed references to eleven views plus a bindable
 * int, mSelectedCount, that drives the confirm controls. All inflate and bind overloads resolve
 * through R.layout.im_activity_group_remove_member, with the component-free overloads passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setSelectedCount is abstract, so
 * the concrete binding decides how a new count marks state dirty and triggers a rebind;
 * getSelectedCount only reads the field.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.view.IconTextView;
import com.talvalio.im.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class GroupRemoveMemberBinding extends ViewDataBinding {
  /**
   * Starts at 0 until a count is set; writing the field directly instead of calling
   * setSelectedCount changes what getSelectedCount returns but triggers no rebind.
   */
  @Bindable
  public int mSelectedCount;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final IconTextView clearButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the eleven located views in final fields; the root ConstraintLayout is not among them
   * and is kept by the subclass instead.
   */
  public GroupRemoveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, EditText keywordInput, ImageView emptyImage,
      ConstraintLayout confirmLayout, LinearLayout headerLayout, RecyclerView memberList,
      RecyclerView selectedList, SuperTitleBar titleBar, IconTextView clearButton,
      TextView confirmButton, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.keywordInput = keywordInput;
    this.emptyImage = emptyImage;
    this.confirmLayout = confirmLayout;
    this.headerLayout = headerLayout;
    this.memberList = memberList;
    this.selectedList = selectedList;
    this.titleBar = titleBar;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.emptyText = emptyText;
  }

  @NonNull
  public static GroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the work, through ViewDataBinding.inflateInternal with the screen
    // layout id.
    return ViewDataBinding.<GroupRemoveMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_remove_member, root, attachToRoot, component);
  }

  @NonNull
  public static GroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false, so the caller must use getRoot() as
    // the screen content.
    return ViewDataBinding.<GroupRemoveMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_remove_member, null, false, component);
  }

  public static GroupRemoveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupRemoveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the same layout id and casts it to this type.
    return (GroupRemoveMemberBinding)bind(component, view, R.layout.im_activity_group_remove_member);
  }

  /**
   * In GroupRemoveMemberBindingImpl this stores the count, sets dirty bit 0x1, notifies
   * BR.selectedCount and requests a rebind.
   */
  public abstract void setSelectedCount(int selectedCount);

  /**
   * Returns the stored count with no synchronization.
   */
  public int getSelectedCount() {
    return mSelectedCount;
  }
}

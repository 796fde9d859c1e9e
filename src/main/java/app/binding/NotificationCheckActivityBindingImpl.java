/*
 * Builds the notification check binding, in which the root view itself is the FrameLayout
 * container. With no include or id tables, mapBindings fills one slot, and that slot is passed up
 * as notificationContainer. The dirty flag is set to 0x1 by invalidateAll and cleared by
 * executeBindings, and nothing in the view is changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationCheckActivityBindingImpl extends NotificationCheckActivityBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null because the only bound view is the root, which fills slot 0.
    sViewsWithIds = null;
  }

  public NotificationCheckActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot, holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NotificationCheckActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is both the root and notificationContainer, so no separate root field is kept.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
    // Clears the lookup tag on the root, which is the same view as the container.
    this.notificationContainer.setTag(null);
    setRootTag(root);
    // Overwrites the field initializer's all-ones value with 0x1 and schedules a rebind that only
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no expressions write to the view.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and keeps nothing.
    return true;
  }
}

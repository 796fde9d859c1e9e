/*
 * Builds the email code binding from an inflated view. The public constructor has mapBindings
 * collect six views into an array. The private constructor passes slots 1 to 5 up as typed fields
 * and keeps slot 0 as the root ConstraintLayout. The layout has no variables or observed fields,
 * so a rebind changes no views. The dirty flag is set to 0x1 by invalidateAll and cleared to 0 by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public class EmailCodeFragmentBindingImpl extends EmailCodeFragmentBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 is left for the root
    // view.
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(com.talvalio.calendar.R.id.titlebar, 2);
    sViewsWithIds.put(R.id.tvHint, 3);
    sViewsWithIds.put(com.lannonex.talvalio.R.id.etCode, 4);
    sViewsWithIds.put(R.id.tvIncorrectEmailAddress, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public EmailCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: the root plus the five views listed in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EmailCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes views in alphabetical order of their ids, so slot 4 (etCode) comes first
    // and slot 1 (ivBg) second.
    super(bindingComponent, root, 0, (com.lannonex.base.view.edit.VerifyEditText) bindings[4], (android.widget.ImageView) bindings[1], (com.xxxxls.titlebar.SuperTitleBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for binding lookup, now that the view has been found.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later bind or lookup on that view can find
    // it.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
    // with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is ever set here, because there are no variables or observed fields to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll call overwrites it before
   * construction finishes.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because no binding expressions write to the views.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial all-ones value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and ignores the value.
    return true;
  }
}

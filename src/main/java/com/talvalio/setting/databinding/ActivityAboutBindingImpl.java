/*
 * Binds the about screen layout. The public constructor walks the inflated view tree once with
 * mapBindings, which fills a nine-slot array. Slot 0 holds the root and each id listed in
 * sViewsWithIds goes to its own slot. The private constructor then hands those views to the parent
 * class. No variables or observed fields exist, so the dirty flag only tracks whether the first,
 * empty binding pass has run: invalidateAll sets it and executeBindings clears it.
 */
package com.talvalio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.setting.R;

public class ActivityAboutBindingImpl extends AboutFragmentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each id maps to its slot in the bindings array. The count 9 passed to mapBindings is one
    // more than the highest slot here, 8, because slot 0 is kept for the root, so adding a view
    // needs a new slot and a larger count.
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.version, 3);
    sViewsWithIds.put(R.id.website, 4);
    sViewsWithIds.put(R.id.copyright, 5);
    sViewsWithIds.put(R.id.service, 6);
    sViewsWithIds.put(R.id.privacy, 7);
    sViewsWithIds.put(R.id.community_rule, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, the
    // first view passed is bindings[8], because R.id.community_rule maps to 8. The 0 is the number
    // of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root view, and setRootTag then links this binding to that root
    // so it can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single pending bit, and requestRebind then schedules executeBindings to run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so a pass only clears the flag. mDirtyFlags starts with all bits
    // set until the constructor's invalidateAll narrows it to 0x1.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

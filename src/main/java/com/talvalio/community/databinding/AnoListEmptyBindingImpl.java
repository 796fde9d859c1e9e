/*
 * Concrete binding for the empty-list layout. The constructor maps the inflated tree into a
 * three-slot array (root, icon, hint), passes those views up to the parent class and marks the
 * binding dirty. No expression reads or writes these views, so executeBindings does nothing beyond
 * clearing the dirty flags.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

public class AnoListEmptyBindingImpl extends AnoListEmptyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_error, 1);
    sViewsWithIds.put(R.id.base_status_hint_content, 2);
  }

  /**
   * Starts as -1, with every bit set, so hasPendingBindings reports true even before invalidateAll
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AnoListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AnoListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the plain tag the layout set on the root. setRootTag then records this binding on the
    // root view so later lookups can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that executeBindings uses to reset the flags, so a concurrent
        // reset is seen either fully or not at all.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a layout that wraps a list in a refresh container. It maps the root frame plus two
 * id-bearing views into a three-slot array and gives the list and the refresh layout to the
 * parent's fields. With no bound expressions, rebinding only sets and clears one dirty bit.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.setting.R;

public class RefreshRecyclerBinding extends UserFollowFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the list first and the refresh layout second, so the slots are passed as 2
    // then 1, the reverse of their id numbering.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (RefreshLayout)bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial -1 is replaced here by the single bit; hasPendingBindings stays true until
        // executeBindings sets it to zero.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}

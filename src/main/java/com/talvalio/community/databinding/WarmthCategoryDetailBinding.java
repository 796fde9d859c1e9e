/*
 * Builds the binding for a fragment layout holding a root view, a refresh layout and two recycler
 * views, handing those views to its base class. The layout has no included layouts and no observed
 * fields. The view model is only stored, and executeBindings only clears the dirty flags. So once
 * the views are mapped, a rebind updates no view.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.BR;
import com.talvalio.community.R;

/**
 * Binds community_fragment_warmth_category_detail through WarmthCategoryDetailFragmentBinding.
 */
public class WarmthCategoryDetailBinding extends WarmthCategoryDetailFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so nothing is bound as a contained binding.
    sIncludes = null;
    // The ids put the four named views in slots 1 to 4 of the bindings array. Slot 0 is the root,
    // found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewRoot, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.secondRecyclerView, 4);
  }

  // views
  @NonNull
  private final android.view.ViewGroup mboundView0;

  public WarmthCategoryDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WarmthCategoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange never has a case to handle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.lannonex.base.support.refresh.RefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    // Once the tags have been read by mapBindings they are cleared, and setRootTag then marks the
    // root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. executeBindings clears it without writing to any view.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModel ViewModel) {
    // Stores only: no dirty bit is set and no rebind is requested, because executeBindings reads
    // no expression from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

/*
 * Concrete binding for the insights fragment layout. The constructor maps five slots (root,
 * content layout, title frame, refresh layout, list), keeps the root in its own field and marks
 * the binding dirty. executeBindings takes and resets the dirty bits under a lock, then applies
 * the content layout's background only while bit 0x1 is set.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindAdapters;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.community.R;

public class InsightsV2FragmentBindingImpl extends InsightsV2FragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.flTitle, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv_popular_list, 4);
  }

  public long mDirtyFlags = -1L;

  /**
   * The root LinearLayout from slot 0. It is held here because the parent class has no field for
   * it.
   */
  @NonNull
  public final LinearLayout mboundView0;

  public InsightsV2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root, contentLayout and the three id-mapped views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InsightsV2FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (RefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        );
    // contentLayout carries a tag only so it can be mapped. Clearing it leaves the tag free once
    // the reference is held.
    this.contentLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies then zeroes the flags in one locked step, so a concurrent invalidateAll either
      // lands in this pass or sets the bits again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, and nothing else in this class writes the flags. The
    // background is therefore applied on the first bind and again after any later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        // Resolves base_color_f6f6f6 through the view's own context at bind time and passes it,
        // with the layout's other fixed arguments, to BindAdapters.setBackground.
        BindAdapters.setBackground(this.contentLayout, ViewDataBinding.getColorFromResource(this.contentLayout, R.color.base_color_f6f6f6), null, null, null, null, null, null, null, null, 20, null, null, null, null, null);
    }
  }
}

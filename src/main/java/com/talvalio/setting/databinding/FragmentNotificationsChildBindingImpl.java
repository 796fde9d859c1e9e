/*
 * Concrete binding for the notifications child layout. mapBindings walks the inflated tree once
 * and fills a fifteen-slot array: slot 0 holds the ConstraintLayout root and slots 1 to 14 hold
 * the ids in sViewsWithIds. The private constructor casts each slot and passes it to the parent.
 * With no variables or observed fields, executeBindings only clears the dirty flag that
 * invalidateAll set, so hasPendingBindings turns false after the first pass.
 */
package com.talvalio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.setting.R;

public class FragmentNotificationsChildBindingImpl extends FragmentNotificationsChildBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers follow this table, not field order. The count 15 passed to mapBindings must
    // stay one above the highest slot, 14.
    sViewsWithIds.put(R.id.viewSystemPush, 1);
    sViewsWithIds.put(R.id.titlebar, 2);
    sViewsWithIds.put(R.id.flSystemPush, 3);
    sViewsWithIds.put(R.id.sbSystemPush, 4);
    sViewsWithIds.put(R.id.viewLine, 5);
    sViewsWithIds.put(R.id.ivSystemPush, 6);
    sViewsWithIds.put(R.id.ivBanners, 7);
    sViewsWithIds.put(R.id.tvSystemPush, 8);
    sViewsWithIds.put(R.id.tvBanners, 9);
    sViewsWithIds.put(R.id.ivSwSystemPush, 10);
    sViewsWithIds.put(R.id.ivSwBanners, 11);
    sViewsWithIds.put(R.id.viewClickSystemPush, 12);
    sViewsWithIds.put(R.id.viewClickBanners, 13);
    sViewsWithIds.put(R.id.viewBottom, 14);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentNotificationsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot of its matching id. For example, flSystemPush is bindings[3]
    // because R.id.flSystemPush maps to 3, and the Group comes last, from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (com.lannonex.base.view.switchButton.SwitchButton) bindings[4]
        , (com.xxxxls.titlebar.SuperTitleBar) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs only after every field is assigned; it sets the pending bit and asks for the first
    // binding pass.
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
    // The lock pairs with the one in invalidateAll, so a flag set on another thread is not lost
    // when it is cleared here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

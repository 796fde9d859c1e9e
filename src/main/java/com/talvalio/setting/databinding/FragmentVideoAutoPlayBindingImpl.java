/*
 * Concrete binding for the video autoplay layout, whose root is a LinearLayout. mapBindings fills
 * an eleven-slot array in one walk of the view tree: slot 0 holds the root and slots 1 to 10 hold
 * the ids listed in sViewsWithIds. The private constructor passes the cast slots up to the parent.
 * Because no variables exist, a binding pass only resets the dirty flag.
 */
package com.talvalio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.setting.R;

public class FragmentVideoAutoPlayBindingImpl extends FragmentVideoAutoPlayBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 stays free for the root, which mapBindings fills by itself, so numbering here starts
    // at 1.
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.flMobileDataAndWiFi, 2);
    sViewsWithIds.put(R.id.tvMobileDataAndWiFi, 3);
    sViewsWithIds.put(R.id.ivMobileDataAndWiFi, 4);
    sViewsWithIds.put(R.id.flWiFiOnly, 5);
    sViewsWithIds.put(R.id.tvWiFiOnly, 6);
    sViewsWithIds.put(R.id.ivWiFiOnly, 7);
    sViewsWithIds.put(R.id.flNeverAutoplayVideos, 8);
    sViewsWithIds.put(R.id.tvNeverAutoplayVideos, 9);
    sViewsWithIds.put(R.id.ivNeverAutoplayVideos, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentVideoAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentVideoAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's parameter order, so slots are read out of sequence. For
    // example, flNeverAutoplayVideos is bindings[8] and flWiFiOnly is bindings[5].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[5]
        , (com.lannonex.base.view.IconTextView) bindings[4]
        , (com.lannonex.base.view.IconTextView) bindings[10]
        , (com.lannonex.base.view.IconTextView) bindings[7]
        , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 must hold a LinearLayout; if the layout's root were another type, this cast would
    // throw ClassCastException during construction.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest writes.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

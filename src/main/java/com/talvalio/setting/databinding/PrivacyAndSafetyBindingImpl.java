/*
 * Concrete binding for the privacy and safety layout. It finds the seven id-bearing views plus the
 * root in one pass and hands them to the abstract parent's fields. No expressions are bound, so
 * the dirty state is one bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether a pass is still due.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.switchButton.SwitchButton;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public class PrivacyAndSafetyBindingImpl extends ActivityPrivacyAndSafetyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed slot in the array built by mapBindings. Slot 0 is the root
    // LinearLayout, which is why numbering starts at 1 and the array size is 8.
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.flDisplaySensitiveContent, 2);
    sViewsWithIds.put(R.id.sbDisplaySensitiveContent, 3);
    sViewsWithIds.put(R.id.tvDisplaySensitiveContent, 4);
    sViewsWithIds.put(R.id.flOpenMyParticipated, 5);
    sViewsWithIds.put(R.id.sbOpenMyParticipated, 6);
    sViewsWithIds.put(R.id.tvOpenMyParticipated, 7);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public PrivacyAndSafetyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PrivacyAndSafetyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked to match the parent's parameter order, not slot order: frame 2, frame 5,
    // switch 3, switch 6, title bar 1, label 4, label 7.
    super(bindingComponent, root, 0, (FrameLayout)bindings[2], (FrameLayout)bindings[5], (SwitchButton)bindings[3], (SwitchButton)bindings[6], (SuperTitleBar)bindings[1], (TextView)bindings[4], (TextView)bindings[7]);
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

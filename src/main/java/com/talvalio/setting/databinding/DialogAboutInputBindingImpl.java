/*
 * Concrete binding for the about input dialog layout. Its views come from a five-slot array filled
 * by mapBindings, with slot 0 holding the FrameLayout root and slots 1 to 4 the ids in
 * sViewsWithIds. It holds no variables, so binding work reduces to a dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it in between.
 */
package com.talvalio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.setting.R;

public class DialogAboutInputBindingImpl extends DialogAboutInputBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These slot numbers are the indices the private constructor reads. mapBindings is given 5
    // slots, one more than the highest, 4.
    sViewsWithIds.put(R.id.adSelectSpinner, 1);
    sViewsWithIds.put(R.id.checkAdTime, 2);
    sViewsWithIds.put(R.id.done, 3);
    sViewsWithIds.put(R.id.topOnDebug, 4);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public DialogAboutInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogAboutInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil find this binding from the root view later.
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
    // No variables are declared, so any id is reported as set without anything being stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so a field change never requests a rebind.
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

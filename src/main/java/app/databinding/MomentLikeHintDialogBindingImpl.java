/*
 * Concrete binding for the moment-like hint dialog that locates the root ConstraintLayout and five
 * id-bearing children and passes the children to the parent constructor. A single dirty flag
 * records whether a rebind is pending. The layout binds no data, so executeBindings only resets
 * the flag, and setVariable and onFieldChange leave the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.image.CustomResourceView;

public class MomentLikeHintDialogBindingImpl extends MomentLikeHintDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slots 1 to 5 belong to these ids and slot 0 to the root, so the array holds six entries.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvContent2, 4);
    sViewsWithIds.put(R.id.tvOk, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set until the constructor narrows the flag to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public MomentLikeHintDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work until executeBindings has cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  private MomentLikeHintDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // tvTitle is last among the parent's arguments but sits in slot 1; each index must match
      // sViewsWithIds or the wrong view is stored or the cast fails.
      super(bindingComponent, root, 0
      , (CustomResourceView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag, then setRootTag ties this binding to root so it can be found
    // from the view later.
    this. rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

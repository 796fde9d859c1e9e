/*
 * Concrete binding for the ad dialog layout that finds the root ConstraintLayout and the three
 * id-bearing children and hands the children to the parent's fields. One dirty flag tracks pending
 * work. The layout has no variables or observable fields to react to, so executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.image.CustomResourceView;

public class AdDialogBindingImpl extends AdDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Each value is the view's slot in the array that mapBindings fills, and slot 0 is the root,
    // which is why the array size passed below is 4.
    sViewsWithIds.put(R.id.iv_splash, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_button, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public AdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
      // Stays true from invalidateAll until the next executeBindings resets the flag to zero.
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
    // Called outside the lock; it schedules executeBindings rather than running it in place.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  /**
   * Casts follow the slot map, not the argument order: R.id.iv_close maps to 2, so bindings[2]
   * becomes ivClose even though it is the first view argument.
   */
  private AdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (CustomResourceView) bindings[1]
      , (TextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that let mapBindings find the root, then setRootTag records this binding on
    // root so it can be looked up from the view.
    this. rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

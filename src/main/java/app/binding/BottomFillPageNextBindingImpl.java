/*
 * Concrete binding for the bottom "choose / next page" layout. The constructor locates the views
 * by slot in the array from mapBindings, and the dirty-flag methods track whether a rebind is
 * pending. The layout binds no variables or observables, so executeBindings only clears the flag;
 * invalidateAll sets it and schedules a rebind through requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.talvalio.home.R;

public class BottomFillPageNextBindingImpl extends BottomFillPageNextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivChoose, 1);
    viewIds.put(com.lannonex.talvalio.R.id.tvChooseText, 2);
    viewIds.put(com.lannonex.talvalio.R.id.tvNextPage, 3);
    viewIds.put(com.lannonex.talvalio.R.id.space, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public BottomFillPageNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root plus the four id-mapped views; it must exceed the largest slot in
    // viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private BottomFillPageNextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots do not follow constructor order: slot 4, the Space, is passed second, before the
    // text view at slot 2.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Space) bindings[4], (TextView) bindings[2], (ImageView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view before setRootTag stores this binding against it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
        this.dirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the troubled-items screen, which also owns the nested binding of the
 * included bottom layout. The constructor maps views and the include into slots, registers the
 * nested binding as contained, then invalidates both. Dirty state is split: bit 0x2 is set by
 * invalidateAll, bit 0x1 by a change reported from the nested binding, and executeBindings clears
 * both before running the nested binding's pending work. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to the nested binding so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.talvalio.R;

public class FillTroubledFragmentBindingImpl extends FillTroubledFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under the root at slot 0 and is placed in slot 1; the IncludedLayouts size
    // of 5 matches the 5 slots mapBindings allocates.
    includes.setIncludes(0, new String[] {"app_layout_bottom_fill_page_next"}, new int[] {1}, new int[] {R.layout.app_layout_bottom_fill_page_next});
    viewIds = new SparseIntArray();
    viewIds.put(com.talvalio.im.R.id.progressBar, 2);
    viewIds.put(com.talvalio.calendar.R.id.tvTitle, 3);
    // Plain views fill slots 2 to 4 after the include, so slot 4 is the RecyclerView.
    viewIds.put(R.id.rvTroubled, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public FillTroubledFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private FillTroubledFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for layoutBottom.
    super(bindingComponent, root, 1, (BottomFillPageNextBinding) bindings[1], (ProgressBar) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]
      );
    // Registers the nested binding so its changes come back as onFieldChange with local field id
    // 0.
    setContainedBinding(this.layoutBottom);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so a full rebind also refreshes the bottom layout.
    layoutBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Still pending if only the nested binding has work left.
    if (layoutBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding observes under the same lifecycle.
    layoutBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is layoutBottom, the only observed field.
        return onLayoutBottomChanged((BottomFillPageNextBinding) object, fieldId);
    }
    return false;
  }

  // fieldId 0 means every field of the included layout changed
  public final boolean onLayoutBottomChanged(BottomFillPageNextBinding LayoutBottom, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x1 records a nested change, kept apart from the 0x2 that invalidateAll sets.
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the nested binding's pending bindings in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(layoutBottom);
  }
}

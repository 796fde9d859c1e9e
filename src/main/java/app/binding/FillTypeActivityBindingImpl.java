/*
 * Builds the fill type screen's binding and drives its three included item bindings. mapBindings
 * fills 11 slots: the root at 0, a LinearLayout at 1, the includes at 2 to 4, and the views from
 * the id table at 5 to 10. The private constructor links the includes to this binding and then
 * calls invalidateAll, which marks this binding and each include for a full rebind. onFieldChange
 * turns a change reported by include 0, 1 or 2 into a dirty bit. executeBindings clears the bits
 * and runs each include's pending bindings. No views of this layout itself are updated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;

public class FillTypeActivityBindingImpl extends FillTypeActivityBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 is the total slot count that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 1 is the container that holds the three include tags. They take slots 2, 3 and 4, and
    // all three use the same item layout.
    sIncludes.setIncludes(
        1,
        new String[] {"app_layout_fill_type_item", "app_layout_fill_type_item", "app_layout_fill_type_item"},
        new int[] {2, 3, 4},
        new int[] {R.layout.app_layout_fill_type_item, R.layout.app_layout_fill_type_item, R.layout.app_layout_fill_type_item});
    sViewsWithIds = new SparseIntArray();
    // The views in this table take slots 5 to 10, after the root, the container and the includes.
    sViewsWithIds.put(com.talvalio.calendar.R.id.titlebar, 5);
    sViewsWithIds.put(R.id.guidelineTitle, 6);
    sViewsWithIds.put(com.talvalio.calendar.R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.guidelineScrollView, 8);
    sViewsWithIds.put(com.bytedance.R.id.scrollView, 9);
    sViewsWithIds.put(R.id.space_bottom, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout innerLayout;

  public FillTypeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array returned here is indexed by the slot numbers set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FillTypeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 goes to modeLayout and slot 3 to preparationLayout. The local field count of 3
    // matches ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3, (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[6], (FillTypeItemBinding) bindings[2], (FillTypeItemBinding) bindings[4], (FillTypeItemBinding) bindings[3], (android.widget.ScrollView) bindings[9], (android.view.View) bindings[10], (com.xxxxls.titlebar.SuperTitleBar) bindings[5], (android.widget.TextView) bindings[7]);
    // Makes this binding the container of each include, so a rebind they request is routed through
    // this one.
    setContainedBinding(this.menstruationLayout);
    setContainedBinding(this.modeLayout);
    setContainedBinding(this.preparationLayout);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is the LinearLayout that holds the includes. Its lookup tag is cleared like the
    // root's.
    this.innerLayout = (android.widget.LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    // The includes are already set by the parent constructor, so the invalidateAll override can
    // reach them here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit and drops any single-include bits. Every include is
      // invalidated below anyway.
      mDirtyFlags = 0x8L;
    }
    // Each include gets its own full rebind, so their views refresh on the next pass along with
    // this binding.
    menstruationLayout.invalidateAll();
    preparationLayout.invalidateAll();
    modeLayout.invalidateAll();
    requestRebind();
  }
  /* dirty flags:
      0x1L: menstruationLayout changed
      0x2L: modeLayout changed
      0x4L: preparationLayout changed
      0x8L: every binding needs to be re-run
  */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to every include, so they observe with the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    menstruationLayout.setLifecycleOwner(lifecycleOwner);
    preparationLayout.setLifecycleOwner(lifecycleOwner);
    modeLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids follow the constructor's slots: 0 is menstruationLayout, 1 is
    // modeLayout, 2 is preparationLayout. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onLayoutMenstruationChanged((FillTypeItemBinding) object, fieldId);
      case 1 :
        return onLayoutModeChanged((FillTypeItemBinding) object, fieldId);
      case 2 :
        return onLayoutPreparationChanged((FillTypeItemBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutMenstruationChanged(FillTypeItemBinding layoutMenstruation,
      int fieldId) {
    // Only field id 0 counts. For example, with flags at 0 and fieldId 0, the flags become 0x1,
    // true is returned and hasPendingBindings then reports true. A fieldId of 3 leaves the flags
    // unchanged and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLayoutModeChanged(FillTypeItemBinding layoutMode, int fieldId) {
    // Same rule as for menstruation, but it sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLayoutPreparationChanged(FillTypeItemBinding layoutPreparation,
      int fieldId) {
    // Same rule, but it sets bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit without reading them, because the steps below run whichever bits were
      // set.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs an include's bindings only if that include has any pending.
    androidx.databinding.ViewDataBinding.executeBindingsOn(menstruationLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(preparationLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(modeLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's bits first, then each include. The first one with work returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (menstruationLayout.hasPendingBindings()) {
      return true;
    }
    if (preparationLayout.hasPendingBindings()) {
      return true;
    }
    if (modeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing.
    return true;
  }
}

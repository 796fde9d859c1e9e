/*
 * Concrete binding for the share group layout that does work on rebind. Whenever bit 0x1 of the
 * dirty flags is set, executeBindings styles layoutSearch through BindAdapters.setBackground,
 * using a color read from resources. The constructor gathers ten views from the tree, clears the
 * tags used to find them, registers itself on the root and calls invalidateAll. invalidateAll sets
 * that bit and schedules executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.R;
import com.lannonex.base.view.IconTextView;
import com.xxxxls.titlebar.SuperTitleBar;

import bindingadapters.BindAdapters;

public class ShareGroupActivityBindingImpl extends ShareGroupActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slot 1 has no entry here; layoutSearch is filled into bindings[1] from its binding tag
    // instead, and slot 0 is the root.
    sViewsWithIds.put(R.id.titlebar, 2);
    sViewsWithIds.put(R.id.tvBack, 3);
    sViewsWithIds.put(R.id.etKeyword, 4);
    sViewsWithIds.put(R.id.tvClear, 5);
    sViewsWithIds.put(R.id.listGroup, 6);
    sViewsWithIds.put(R.id.empty, 7);
    sViewsWithIds.put(R.id.imgEmpty, 8);
    sViewsWithIds.put(R.id.tvEmpty, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 includes bit 0x1, so a rebind before invalidateAll would still apply the background.
   */
  public long mDirtyFlags = -1L;

  public ShareGroupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0, layoutSearch at 1 and the eight mapped ids at 2 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
      // adapter call marks a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bit 0x1 is set both by the initial -1 and by invalidateAll, so the background is reapplied
    // after each invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      // The color is resolved through layoutSearch's context, 36 goes in the eleventh argument,
      // and every other argument is null; BindAdapters defines what each position means.
      BindAdapters.setBackground(this.layoutSearch, getColorFromResource(layoutSearch, R.color.rankWhite970), null, null, null, null, null, null, null, null, 36, null, null, null, null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  private ShareGroupActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Casts follow the slots: empty 7, etKeyword 4, imgEmpty 8, layoutSearch 1, listGroup 6,
      // titlebar 2, tvBack 3, tvClear 5, tvEmpty 9.
      super(bindingComponent, root, 0
      , (Group) bindings[7]
      , (EditText) bindings[4]
      , (ImageView) bindings[8]
      , (LinearLayout) bindings[1]
      , (RecyclerView) bindings[6]
      , (SuperTitleBar) bindings[2]
      , (IconTextView) bindings[3]
      , (IconTextView) bindings[5]
      , (TextView) bindings[9]
      );
    // Runs after super has stored layoutSearch, so the field is set when its lookup tag is
    // cleared.
    this. layoutSearch.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this. rootLayout.setTag(null);
    setRootTag(root);
    // Marks bit 0x1 and schedules the first executeBindings, which applies the background.
    invalidateAll();
  }
}

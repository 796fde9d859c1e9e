/*
 * Concrete binding for the media preview layout: the constructor collects four views, stores the
 * three children in the parent's fields, and keeps the root ConstraintLayout locally. Pending work
 * is tracked in mDirtyFlags. Nothing in the layout is bound to data, so a rebind only resets that
 * flag.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lannonex.base.R;
import com.xxxxls.titlebar.SuperTitleBar;

public class MediaPreviewFragmentBindingImpl extends MediaPreviewFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Maps each child id to its slot in the bindings array: titlebar 1, viewPager 2, tvButton 3;
    // slot 0 holds the root.
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.tvButton, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 keeps the binding pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public MediaPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the root plus the three mapped ids.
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
      // Returns true for every id and stores nothing, so setting a variable never changes the
      // views.
      return true;
  }

  private MediaPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The parent expects tvButton before viewPager, so bindings[3] is passed ahead of
      // bindings[2].
      super(bindingComponent, root, 0
      , (SuperTitleBar) bindings[1]
      , (TextView) bindings[3]
      , (ViewPager2) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this. rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }
}

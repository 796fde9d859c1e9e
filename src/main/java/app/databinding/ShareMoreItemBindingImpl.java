/*
 * Concrete binding for the share-more list item; its root LinearLayout doubles as the llRoot
 * field. Whenever bit 0x1 of the dirty flags is set, executeBindings passes llRoot to
 * BindAdapters.setBackground. The constructor sets that bit through invalidateAll, so the call
 * runs on the first scheduled rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.IconTextView;

import bindingadapters.BindAdapters;

public class ShareMoreItemBindingImpl extends ShareMoreItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // These ids take slots 1 to 3; slot 0 is the root, which has no entry here.
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.viewLike, 3);
  }

  /**
   * Starts fully set, so the binding counts as pending from the moment it exists.
   */
  public long mDirtyFlags = -1L;

  public ShareMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reads and clears the flags under the lock, so an invalidation that lands during the
      // adapter call causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Only 158 in the eleventh argument is non-null; BindAdapters decides what that value means
      // for llRoot.
      BindAdapters.setBackground(this.llRoot, null, null, null, null, null, null, null, null, null, 158, null, null, null, null, null);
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

  private ShareMoreItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // bindings[0] is the root itself, so llRoot and getRoot() are the same LinearLayout and no
      // separate rootLayout field is kept.
      super(bindingComponent, root, 0
      , (IconTextView) bindings[1]
      , (LinearLayout) bindings[0]
      , (TextView) bindings[2]
      , (View) bindings[3]
      );
    // Clears the root's lookup tag, then setRootTag records this binding on the same view.
    this. llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

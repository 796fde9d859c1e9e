/*
 * Concrete remove-member binding that turns mSelectedCount into the confirm button's enabled state
 * and background colour. setSelectedCount or setVariable sets dirty bit 0x1, invalidateAll sets
 * 0x2, and both call requestRebind so executeBindings runs later. executeBindings copies and
 * clears the flags under the lock, then reapplies only the parts whose bits are set. The header
 * background depends on 0x2 alone and is applied once per full invalidation; the confirm button
 * follows either bit.
 */
package im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.im.BR;
import com.talvalio.im.R;

public class GroupRemoveMemberBindingImpl extends GroupRemoveMemberBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 3 to 11; slots 0 to 2 hold the root, headerLayout and
        // confirmButton, which mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvalio.im.R.id.titlebar, 3);
        sViewsWithIds.put(com.talvalio.im.R.id.etKeyword, 4);
        sViewsWithIds.put(com.talvalio.im.R.id.tvClear, 5);
        sViewsWithIds.put(com.talvalio.im.R.id.empty, 6);
        sViewsWithIds.put(com.talvalio.im.R.id.imgEmpty, 7);
        sViewsWithIds.put(com.talvalio.im.R.id.tvEmpty, 8);
        sViewsWithIds.put(com.talvalio.im.R.id.listMember, 9);
        sViewsWithIds.put(com.talvalio.im.R.id.layoutConfirm, 10);
        sViewsWithIds.put(com.talvalio.im.R.id.listSelected, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupRemoveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 through 11: three tag-found views plus nine id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GroupRemoveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[3]
            , (com.lannonex.base.view.IconTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the three tag-found views; these are the views that
        // executeBindings updates, along with the root.
        this.headerLayout.setTag(null);
        // The root is kept here because the parent constructor has no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is reserved for selectedCount changes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.selectedCount == variableId) {
            // Unboxes the Object; a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setSelectedCount((int) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCount(int SelectedCount) {
        this.mSelectedCount = SelectedCount;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a count change right after invalidateAll still
            // rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.selectedCount observers before the rebind is requested.
        notifyPropertyChanged(BR.selectedCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the shared flags inside the lock, so a setter call during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedCount = mSelectedCount;
        boolean selectedCountEqualsOne23 = false;
        int hashCatCorner = 0;

        // Mask 0x3 runs this block on a count change or a full invalidation; e.g. count 2 gives
        // false and count 1 gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // the confirm button is enabled and tinted only when exactly one member is selected
                selectedCountEqualsOne23 = (selectedCount) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedCountEqualsOne23) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Resolves the colour against confirmButton: purple600 for a count of exactly 1,
                // lightLight90 otherwise.
                hashCatCorner = androidx.databinding.ViewDataBinding.getColorFromResource(confirmButton, selectedCountEqualsOne23 ? R.color.purple600 : R.color.lightLight90);
        }
        // Only the 0x2 bit set by invalidateAll reaches here, so the header is styled on the first
        // pass and after each full invalidation, never on a count change alone.
        if ((dirtyFlags & 0x2L) != 0) {

                // Passes the rankWhite970 colour and 36 in the same argument positions that the
                // confirm button uses with 30.
                bindingadapters.BindAdapters.setBackground(this.headerLayout, androidx.databinding.ViewDataBinding.getColorFromResource(headerLayout, R.color.rankWhite970), null, null, null, null, null, null, null, null, 36, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With count 0 or 3 the button is disabled and gets the lightLight90 background; with
            // count 1 it is enabled with purple600.
            this.confirmButton.setEnabled(selectedCountEqualsOne23);
            bindingadapters.BindAdapters.setBackground(this.confirmButton, hashCatCorner, null, null, null, null, null, null, null, null, 30, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the edit-input dialog, whose root LinearLayout includes a title-bar layout
 * as a child binding. Construction maps three slots (root container, editContent and the included
 * titleBar), registers the title bar as contained and then invalidates. Two dirty bits are used:
 * 0x2 requests a full rebind of this binding, and 0x1 records a change reported by the title bar.
 * executeBindings styles the edit field and the container only on 0x2, then always lets the title
 * bar run its own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the title bar as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.BindAdapters;
import com.lannonex.base.BR;
import com.lannonex.base.R;

public class BaseDebugDialogEditInputBindingImpl extends BaseDebugDialogEditInputBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include entry says the view at slot 0 contains
        // base_include_edit_dialog_titlebar, and that child's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_include_edit_dialog_titlebar"},
            new int[] {2},
            new int[] {com.lannonex.base.R.layout.base_include_edit_dialog_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;

    public BaseDebugDialogEditInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseDebugDialogEditInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the title bar is the only observed field, handled as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (EditDialogTitlebarBinding) bindings[2]
            );
        this.editContent.setTag(null);
        // Registers titleBar as a child so that changes inside it are reported back to this
        // binding.
        setContainedBinding(this.titleBar);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that drives this binding's own setters; 0x1 stays clear
                // until the title bar reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both bindings redo their work on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to report true, even when this binding's
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((EditDialogTitlebarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitlebarChanged(EditDialogTitlebarBinding Titlebar, int fieldId) {
        // Only a change to all of the title bar's properties (BR._all) marks this binding; any
        // other field id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that both observe with one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone does not enter this block; a title-bar change is carried through by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x2L) != 0) {
                BindAdapters.setBackground(editContent, null, null, null, null, null, null, null, null, null, 10, null, null, null, null, null);
                BindAdapters.setBackground(container, getColorFromResource(container, R.color.base_color_ffffff), null, null, null, null, null, null, null, null, null, 10, null, 10, null, null);
        }
        // Runs on every pass, after this binding's own setters, so the child's pending bindings
        // are applied in the same pass.
        executeBindingsOn(titleBar);
    }
}

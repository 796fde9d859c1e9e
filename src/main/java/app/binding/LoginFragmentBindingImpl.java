/*
 * Builds the login screen binding and applies its one binding expression. mapBindings fills 19
 * slots. The private constructor passes 18 of them up as typed fields and keeps slot 0 as the root
 * ConstraintLayout. After invalidateAll sets bit 0x1, executeBindings copies and clears the flags
 * under the lock. If that bit was set, it gives emailLoginHintText a background through
 * BindAdapters.setBackground, using the base_color_f6f6f6 color. No variables or observed fields
 * exist, so only invalidateAll triggers that work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindAdapters;

import com.lannonex.talvalio.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 18 are filled through this table. Slot 1 is not listed, so mapBindings finds
        // that view by its binding tag instead of its id.
        sViewsWithIds.put(R.id.ivBg1, 2);
        sViewsWithIds.put(R.id.ivBg2, 3);
        sViewsWithIds.put(com.talvalio.im.R.id.privacy, 4);
        sViewsWithIds.put(R.id.cl_start, 5);
        sViewsWithIds.put(R.id.cl_login, 6);
        sViewsWithIds.put(com.talvalio.im.R.id.s_hint, 7);
        sViewsWithIds.put(com.talvalio.im.R.id.ivDown, 8);
        sViewsWithIds.put(R.id.llPrivacy2, 9);
        sViewsWithIds.put(R.id.ivPrivacyChoose2, 10);
        sViewsWithIds.put(R.id.tvPrivacyText2, 11);
        sViewsWithIds.put(com.talvalio.im.R.id.flButton1, 12);
        sViewsWithIds.put(com.talvalio.im.R.id.tvButton1, 13);
        sViewsWithIds.put(com.talvalio.im.R.id.tvLastUsed, 14);
        sViewsWithIds.put(com.talvalio.im.R.id.ll_other_login, 15);
        sViewsWithIds.put(R.id.ll_not_now, 16);
        sViewsWithIds.put(R.id.tv_not_now, 17);
        sViewsWithIds.put(R.id.fl_notification, 18);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the tagged view at slot 1, and the 17 views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        // The flags are copied into a local under the lock and cleared, so a change made while the
        // views update is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after a full invalidation. No other bit is ever set, so this is the only work
        // executeBindings does.
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the color from resources for this view's context and passes it with the fixed
            // value 6. Every other styling argument is null.
            BindAdapters.setBackground(this.emailLoginHintText, getColorFromResource(this.emailLoginHintText, com.talvalio.calendar.R.color.base_color_f6f6f6), null, null, null, null, null, null, null, null, 6, null, null, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 means the background is applied again on the next rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    // bit 0 (0x1L): every binding needs to be re-run
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The parent constructor takes 18 views in alphabetical order of their ids, so the slots are
     * passed out of numeric order. For example, slot 6 (cl_login) comes first and slot 1 becomes
     * emailLoginHintText.
     */
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root view. It is kept here because the parent has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 was found by its tag, so that tag is cleared here just as the root's is.
        this.emailLoginHintText.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x1 and schedules the first pass,
        // which sets the background.
        invalidateAll();
    }
}

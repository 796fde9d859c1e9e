/*
 * Binds the conversation list row layout. A static table maps view ids to slots in a 13-slot array
 * that mapBindings fills. The private constructor casts those slots to their widget types and
 * hands them to the parent binding's fields. A single dirty bit, set by invalidateAll during
 * construction, makes the next executeBindings pass paint fixed color backgrounds on the divider
 * and subtitle views through BindAdapters.setBackground. There are no variables or observed
 * fields, so a later pass only does work after another invalidateAll.
 */
package im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.BindAdapters;

import com.talvalio.im.R;

public class ConversationItemBindingImpl extends ConversationListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. For example, conversation_icon goes to slot 4, which the constructor casts to
        // ImageView and passes as the first view argument. Slots 0 to 2 are absent: 0 is the root,
        // and 1 and 2 are the divider and subtitle views located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.conversation_icon, 4);
        sViewsWithIds.put(R.id.conversation_title, 5);
        sViewsWithIds.put(R.id.layoutMessage, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.tvDraft, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.conversation_time, 10);
        sViewsWithIds.put(R.id.conversation_unread, 11);
        sViewsWithIds.put(R.id.iconMute, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and each
     * executeBindings pass resets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    public ConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.lannonex.base.view.IconTextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The tag-located views have their layout tags cleared; the root is then marked as
        // belonging to this binding by setRootTag.
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules reads divider and
        // subtitleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the base constructor, so nothing is observed and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets the adapters run outside it; an
            // invalidateAll arriving meanwhile sets the bit again and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        
            // read color/pink600
            BindAdapters.setBackground(this.divider, androidx.databinding.ViewDataBinding.getColorFromResource(this.divider, R.color.pink600), null, null, null, null, null, null, null, null, 6, null, null, null, null, null);
            // read color/darkDark30
            BindAdapters.setBackground(this.subtitleText, androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, R.color.darkDark30), null, null, null, null, null, null, null, null, 20, null, null, null, null, null);
        }
    }
}

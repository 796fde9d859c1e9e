/*
 * Binds an EditText's text both ways to the MutableStateFlow<String> returned by
 * voteOption.getOption(), where voteOption is a NormalPostsViewModel.VoteOptionDraft set through
 * setVoteOption. Three dirty bits drive executeBindings: 0x1 when the flow emits, 0x2 when a new
 * draft is set, and 0x4 for a full invalidate. Any of them pushes the flow's value into the
 * EditText, and only 0x4 installs the text watcher. User edits travel the other way through
 * optionandroidTextAttrChanged, which writes the typed text into the flow. The flow's emission
 * then comes back through onFieldChange as bit 0x1.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannonex.base.model.NormalPostsViewModel;
import com.talvalio.community.BR;

import kotlinx.coroutines.flow.MutableStateFlow;

public class VoteOptionEditBinding extends com.talvalio.community.databinding.VoteItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // Writes the edited text back into voteOption.option
    public InverseBindingListener optionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called by the watcher that executeBindings installs, on each text change; the whole
            // current text is read, so the flow always receives the full string rather than a
            // delta.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(optionEdit);
            // localize variables for thread safety
            NormalPostsViewModel.VoteOptionDraft voteOptionViewModel = voteOption;
            // If voteOption or its flow is null, the typed text stays only in the EditText and is
            // not stored anywhere.
            if (voteOptionViewModel != null) {
                MutableStateFlow<java.lang.String> voteOptionGetOption = voteOptionViewModel.getOption();
                if (voteOptionGetOption != null) {
                    // A StateFlow does not emit a value equal to the one it holds; a new string
                    // emits and returns to this binding as flag 0x1.
                    voteOptionGetOption.setValue(callbackArg_0);
                }
            }
        }
    };

    public VoteOptionEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the FrameLayout root at index 0 and the EditText at index 1, with
        // no id table since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VoteOptionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 reserves one observable slot, local field 0, which executeBindings fills with
            // the option flow and onFieldChange reads back.
            super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.optionEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 over the all-ones initializer, so the first pass both sets the text and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: the 0x7 mask in executeBindings includes it, so the text is
                // refreshed, and the separate 0x4 check installs the watcher again.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.voteOption is handled; returning false for any other id tells the caller the
        // variable does not belong to this binding.
        if (BR.voteOption == variableId) {
            setVoteOption((com.lannonex.base.model.NormalPostsViewModel.VoteOptionDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoteOption(@Nullable com.lannonex.base.model.NormalPostsViewModel.VoteOptionDraft voteOption) {
        // The field is written before flag 0x2 is raised, so the pass scheduled by requestRebind
        // reads the new draft; notifyPropertyChanged tells observers of this binding about the
        // change.
        this.voteOption = voteOption;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voteOption);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the option flow registered in executeBindings; no other slot exists,
                // so every other id returns false.
                return onOptionChanged((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onOptionChanged(MutableStateFlow<java.lang.String> ViewModelOption, int fieldId) {
        // Only a change to the flow's value counts; any other field id returns false and raises no
        // flag.
        if (fieldId == BR.value) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means a flag raised by another thread after
            // this point is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lannonex.base.model.NormalPostsViewModel.VoteOptionDraft voteOptionViewModel = voteOption;
        java.lang.String optionValue = null;
        MutableStateFlow<java.lang.String> voteOptionOption = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read voteOption != null ? voteOption.option : null
                voteOptionOption = (voteOptionViewModel != null) ? voteOptionViewModel.getOption() : null;
                // Moves the listener in slot 0 to the current flow, so an old draft's flow stops
                // updating this view after setVoteOption replaces it; a null flow leaves the slot
                // empty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, voteOptionOption);


                if (voteOptionOption != null) {
                    // read voteOption.option.value
                    optionValue = voteOptionOption.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // optionValue is null when voteOption or its flow is null.
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which stops a typed character from being written back after it returns from the flow
            // as flag 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionEdit, optionValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4, so a new draft or a flow emission does not redo it; the three null
            // callbacks leave the inverse listener as the only active one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.optionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, optionandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voteOption.option
        flag 1 (0x2L): voteOption
        flag 2 (0x4L): null
    flag mapping end*/
}

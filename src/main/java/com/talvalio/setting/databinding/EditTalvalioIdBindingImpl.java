/*
 * Binds the edit-ID screen's views to a view model that exposes five flows, and to a click proxy,
 * redrawing only the parts whose inputs changed. Setters and flow callbacks OR bits into
 * dirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits, rereads each flow whose bit is set, re-registers its observer and pushes text,
 * visibility, alpha and click handlers into the views. Typing flows the other way: editTextWatcher
 * copies the field's text into the view model's input flow, and that change comes back as bit 0x8
 * on the next rebind. The slot numbers given to updateStateFlowRegistration must match the cases
 * in onFieldChange.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;
import bindingadapters.TitleBarBindingAdapters;

import com.lannonex.base.view.IconTextView;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.talvalio.setting.data.edit.TalvalioIdConfig;
import com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModel;
import com.talvalio.setting.ui.user.edit.EditTalvalioIdActivity;
import com.xxxxls.titlebar.SuperTitleBar;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class EditTalvalioIdBindingImpl extends EditTalvalioIdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 16 of the bindings array are views found by id; slot 0 is the root and slots
        // 1 to 6 are the views with bound expressions, which mapBindings places without an entry
        // here.
        sViewsWithIds.put(R.id.vbg, 7);
        sViewsWithIds.put(R.id.tvWhatIsId, 8);
        sViewsWithIds.put(R.id.clWhatId, 9);
        sViewsWithIds.put(R.id.ivGps, 10);
        sViewsWithIds.put(R.id.tvIdDesc, 11);
        sViewsWithIds.put(R.id.clIdRule, 12);
        sViewsWithIds.put(R.id.ivId, 13);
        sViewsWithIds.put(R.id.tvIdRule, 14);
        sViewsWithIds.put(R.id.clIdModifyCoolDown, 15);
        sViewsWithIds.put(R.id.ivEdit, 16);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView errorText;
    // listeners
    public EditTalvalioIdBindingImpl.SubmitListener submitListener;
    public EditTalvalioIdBindingImpl.CancelListener cancelListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInput()
            String electricalyNull = TextViewBindingAdapter.getTextString(etTalvalioId);
            EditProfileEditTalvalioIdViewModel viewModelObj = mViewModel;
            boolean viewModelElectricalyNull =  (viewModelObj != null);
            if (viewModelElectricalyNull) {
                MutableStateFlow<String> viewModelGetInputValue = null;
                viewModelGetInputValue = viewModelObj.getInput();
                boolean viewModelGetInputJavaLangObjectNull =  (viewModelGetInputValue) == (null);
                if (viewModelGetInputJavaLangObjectNull) {
                    return;
                }
                viewModelGetInputValue.setValue(electricalyNull);
            }

        }
    };
    // Invalidate flag for data binding
    public long dirtyFlags = -1;

    public EditTalvalioIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 17 slots, indices 0 to
        // 16, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EditTalvalioIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange; the
        // casts must follow the superclass constructor's parameter order, which is why the slot
        // indices are not sequential.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (EditText) bindings[2]
                , (IconTextView) bindings[3]
                , (IconTextView) bindings[16]
                , (IconTextView) bindings[10]
                , (IconTextView) bindings[13]
                , (SuperTitleBar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[7]
        );
        // Clears the tags on the views with bound expressions once mapBindings has already placed
        // them in the array.
        this.etTalvalioId.setTag(null);
        this.itvClearInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText = (TextView) bindings[6];
        this.errorText.setTag(null);
        this.titlebar.setTag(null);
        this.tvCurrentId.setTag(null);
        this.tvModifyRule.setTag(null);
        setRootTag(root);
        // Comes last so that the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough, because every mask tested in executeBindings
                // includes 0x80, so each block runs on a full rebind.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the flags; a change that arrives after
            // that sets new bits and makes this true again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click proxy arrives under BR.extraData and goes to setViewState; any other id
        // returns false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileEditTalvalioIdViewModel) variable);
        }
        else if (BR.extraData == variableId) {
            setViewState((EditTalvalioIdActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileEditTalvalioIdViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new view
            // model rereads all five flows and moves each observer to the new model's flows.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable EditTalvalioIdActivity.ClickProxy Handlers) {
        this.mViewState = Handlers;
        synchronized(this) {
            // 0x40 appears only in 0xc0, so a new proxy rewires the two click handlers and leaves
            // every flow-driven view alone.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 old id, 1
        // submit-ready, 2 rule config, 3 input, 4 error tip. A return of true asks for a rebind,
        // and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldId((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitReady((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIdRuleConfig((StateFlow<TalvalioIdConfig>) object, fieldId);
            case 3 :
                return onChangeViewModelInput((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorTip((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; any other field id leaves the flags
     * untouched and returns false. The four handlers below follow the same pattern for bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeViewModelOldId(MutableStateFlow<String> ModelOldId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitReady(StateFlow<Boolean> ModelSubmitReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIdRuleConfig(StateFlow<TalvalioIdConfig> ModelIdRuleConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInput(MutableStateFlow<String> ModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorTip(StateFlow<String> ModelErrorTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileEditTalvalioIdViewModel ViewModel = mViewModel;
        EditTalvalioIdActivity.ClickProxy ViewState = mViewState;
        java.lang.String currentIdText = null;
        java.lang.Boolean viewModelSubmitReadyValue = null;
        float submitReadyAlpha = 0f;
        java.lang.String modifyRuleText = null;
        java.lang.String viewModelGetInputJavaLangString = null;
        boolean viewModelInputNotEmpty = false;
        java.lang.String viewModelErrorTipValue = null;
        boolean viewModelErrorTipNotEmpty = false;
        SubmitListener viewStateOnPrimaryClick = null;
        CancelListener viewStateOnSecondaryClick = null;
        // 0xbf is every bit except 0x40, so a change of click proxy alone skips all flow reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is 0x80 | 0x20 | 0x1: a full rebind, a new view model or a new old-id value.
            if ((dirtyFlags & 0xa1L) != 0) {
                MutableStateFlow<String> viewModelOldId = null;
                if (ViewModel != null) {
                    viewModelOldId = ViewModel.getTalvalioId();
                }
                // Registering under slot 0 even when the flow is null drops the observer left on
                // the previous view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOldId);
                java.lang.String viewModelOldIdValue = null;
                if (viewModelOldId != null) {
                    viewModelOldIdValue = viewModelOldId.getValue();
                }
                // A null flow or value reaches the format call as a null argument; the string is
                // still built and shown.
                currentIdText = tvCurrentId.getResources().getString(R.string.setting_your_current_talvalio_id_is, viewModelOldIdValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                StateFlow<Boolean> viewModelSubmitReady = null;
                if (ViewModel != null) {
                    viewModelSubmitReady = ViewModel.getSubmitReady();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubmitReady);
                if (viewModelSubmitReady != null) {
                    viewModelSubmitReadyValue = viewModelSubmitReady.getValue();
                }
                // safeUnbox turns null into false. For example, a missing flow gives submitReady
                // false and alpha 0.4, while true gives alpha 1.0.
                boolean submitReady = ViewDataBinding.safeUnbox(viewModelSubmitReadyValue);
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= submitReady ? 0x200L : 0x100L;
                }
                submitReadyAlpha = submitReady ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                StateFlow<TalvalioIdConfig> viewModelIdRuleConfig = null;
                if (ViewModel != null) {
                    viewModelIdRuleConfig = ViewModel.getConfigFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIdRuleConfig);
                TalvalioIdConfig viewModelIdRuleConfigValue = null;
                if (viewModelIdRuleConfig != null) {
                    viewModelIdRuleConfigValue = viewModelIdRuleConfig.getValue();
                }
                // limitDay is null when the config flow or its value is null, and it is passed to
                // the format as is.
                java.lang.Integer limitDay = viewModelIdRuleConfigValue != null ? viewModelIdRuleConfigValue.getLimitDay() : null;
                modifyRuleText = tvModifyRule.getResources().getString(R.string.setting_talvalio_id_modify_rule, limitDay);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                MutableStateFlow<String> viewModelGetInputValue = null;
                if (ViewModel != null) {
                    viewModelGetInputValue = ViewModel.getInput();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelGetInputValue);
                if (viewModelGetInputValue != null) {
                    viewModelGetInputJavaLangString = viewModelGetInputValue.getValue();
                }
                // a missing value counts as not empty
                viewModelInputNotEmpty = !(viewModelGetInputJavaLangString != null ? viewModelGetInputJavaLangString.isEmpty() : false);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                StateFlow<String> viewModelErrorTip = null;
                if (ViewModel != null) {
                    viewModelErrorTip = ViewModel.getErrorTip();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelErrorTip);
                if (viewModelErrorTip != null) {
                    viewModelErrorTipValue = viewModelErrorTip.getValue();
                }
                // A null error tip counts as not empty, so it makes errorText visible, in the same
                // way as the input case above; only an empty string hides it.
                boolean viewModelErrorTipEmpty = false;
                if (viewModelErrorTipValue != null) {
                    viewModelErrorTipEmpty = viewModelErrorTipValue.isEmpty();
                }
                viewModelErrorTipNotEmpty = !viewModelErrorTipEmpty;
            }
        }
        // With a null proxy this block is skipped, both handler locals stay null, and null
        // handlers are bound to the views below.
        if ((dirtyFlags & 0xc0L) != 0 && ViewState != null) {
            if (submitListener == null) {
                submitListener = new SubmitListener();
            }
            // setValue returns the listener itself, or null when the proxy is null, which clears
            // the click binding.
            viewStateOnPrimaryClick = submitListener.setValue(ViewState);
            if (cancelListener == null) {
                cancelListener = new CancelListener();
            }
            viewStateOnSecondaryClick = cancelListener.setValue(ViewState);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Writing the input back completes the two-way loop; the library's setText leaves the
            // field unchanged when the text already matches, so the echo of the user's own typing
            // does not reset it.
            TextViewBindingAdapter.setText(this.etTalvalioId, viewModelGetInputJavaLangString);
            BindAdapters.setVisibility(this.itvClearInput, viewModelInputNotEmpty, null, null);
        }
        // One-time setup on a full rebind: the text watcher, the fixed clip on errorText, the
        // title bar's right text from R.string.base_done, and a null left click.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etTalvalioId, null, null, null, editTextWatcher);
            BindAdapters.setClipRadius(this.errorText, 5.0f, null, null, null, null);
            TitleBarBindingAdapters.setRightText(this.titlebar,
                titlebar.getResources().getString(R.string.base_done), null, Boolean.TRUE);
            TitleBarBindingAdapters.setLeftClick(this.titlebar, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The primary click goes to the clear-input icon and the secondary click to the title
            // bar's right button.
            BindAdapters.setSingleClick(this.itvClearInput, viewStateOnPrimaryClick);
            TitleBarBindingAdapters.setRightClick(this.titlebar, viewStateOnSecondaryClick, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorTipValue);
            // The Boolean.TRUE in the last position differs from the clear-input icon's null, so
            // the two visibility bindings are configured differently.
            BindAdapters.setVisibility(this.errorText, viewModelErrorTipNotEmpty, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TitleBarBindingAdapters.setTitleBarRightAlpha(this.titlebar, submitReadyAlpha);
            // The raw Boolean, which may be null, goes to the enabled state, while the alpha above
            // uses the unboxed value.
            TitleBarBindingAdapters.setTitleBarRightEnabled(this.titlebar, viewModelSubmitReadyValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentId, currentIdText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.tvModifyRule, modifyRuleText);
        }
    }
    // Listener Stub Implementations
    public static class CancelListener implements ClickAction {
        /**
         * Replaced by setValue on every rebind that carries bit 0x40 or 0x80 and has a proxy.
         */
        public EditTalvalioIdActivity.ClickProxy value;

        public EditTalvalioIdBindingImpl.CancelListener setValue(EditTalvalioIdActivity.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Runs whichever proxy was stored last; the listener holds no other state.
            this.value.onSecondaryClick();
        }
    }
    public static class SubmitListener implements ClickAction {
        public EditTalvalioIdActivity.ClickProxy value;

        public EditTalvalioIdBindingImpl.SubmitListener setValue(EditTalvalioIdActivity.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.onPrimaryClick();
        }
    }
}

/*
 * Drives the title bar of the region-selection screen from three variables. A region view model's
 * country StateFlow supplies the title, an activity view model's submit-ready StateFlow enables
 * and fades the right button, and an action handler receives right-button clicks. Setters and flow
 * changes set bits in dirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears those bits, then updates only the title bar properties whose inputs changed. The
 * constructor calls invalidateAll, so the first pass applies every property.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.ClickAction;
import bindingadapters.EventParam;
import bindingadapters.EventParamFactory;
import bindingadapters.TitleBarBindingAdapters;
import com.lannonex.base.data.dao.regions.CountryData;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.edit.city.EditLocationActViewModel;
import com.talvalio.setting.ui.user.edit.city.ui.LocationEvents;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionFragment;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModel;
import com.xxxxls.titlebar.SuperTitleBar;

public class EditLocationSelectRegionBindingImpl extends EditLocationSelectRegionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that need a reference but have no binding expression, mapped to their slot in
     * the bindings array; rv goes to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The click wrapper and both event factories are created on first use and then reused on later
     * passes, so a rebind does not allocate new ones.
     */
    public BackClickListener handlersClickListener;
    public ResetTitleBarConfigProvider leftClickEventFactory;
    public SaveTitleBarConfigProvider rightClickEventFactory;

    static {
        sViewsWithIds.put(R.id.rv, 2);
    }

    /**
     * Bits of pending change: 0x1 country flow, 0x2 submit-ready flow, 0x4 region model, 0x8
     * activity model, 0x10 handlers, 0x20 full invalidation. The masks combine them: 0x25 is
     * country flow, region model or full; 0x2a is submit flow, activity model or full; 0x30 is
     * handlers or full.
     */
    public long dirtyFlags = -1L;

    public EditLocationSelectRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // title bar, and slot 2 the RecyclerView taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditLocationSelectRegionViewModel regionViewModel = this.regionViewModel;
        EditLocationActViewModel viewModel = this.viewModel;
        EditLocationSelectRegionFragment.ActionHandler regionHandlers = this.regionHandlers;
        float titleBarRightAlpha = 0.0F;
        String countryDisplayName;
        if ((dirtyFlags & 0x25L) != 0L) {
            kotlinx.coroutines.flow.StateFlow<CountryData> regionViewModelCountryData;
            if (regionViewModel != null) {
                regionViewModelCountryData = regionViewModel.getCountryData();
            } else {
                regionViewModelCountryData = null;
            }
            // Moves the observation of local field 0 to the current model's flow, or to none when
            // the model or its flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, regionViewModelCountryData);
            CountryData country;
            if (regionViewModelCountryData != null) {
                country = regionViewModelCountryData.getValue();
            } else {
                country = null;
            }
            if (country != null) {
                countryDisplayName = country.getDisplayName();
            } else {
                countryDisplayName = null;
            }
        } else {
            countryDisplayName = null;
        }
        long submitReadyDirty = dirtyFlags & 0x2aL;
        Boolean viewModelSubmitReadyGetValue;
        if (submitReadyDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow<Boolean> viewModelSubmitReady;
            if (viewModel != null) {
                viewModelSubmitReady = viewModel.getSubmitReady();
            } else {
                viewModelSubmitReady = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubmitReady);
            if (viewModelSubmitReady != null) {
                viewModelSubmitReadyGetValue = viewModelSubmitReady.getValue();
            } else {
                viewModelSubmitReadyGetValue = null;
            }
            // safeUnbox turns null into false. So with no view model or no value, the button gets
            // alpha 0.4, and a value of true gives 1.0.
            boolean submitReady = ViewDataBinding.safeUnbox(viewModelSubmitReadyGetValue);
            if (submitReadyDirty != 0L) {
                dirtyFlags |= submitReady ? 0x80L : 0x40L;
            }
            titleBarRightAlpha = submitReady ? 1.0F : 0.4F;
        } else {
            viewModelSubmitReadyGetValue = null;
        }
        long handlersDirty = 0x30L & dirtyFlags;
        BackClickListener regionHandlersClick;
        // The listener is retargeted only when a handler exists; with a null handler,
        // regionHandlersClick stays null and setRightClick later receives null.
        if (handlersDirty != 0L && regionHandlers != null) {
            BackClickListener listener = this.handlersClickListener;
            if (listener == null) {
                listener = new BackClickListener();
                this.handlersClickListener = listener;
            }
            regionHandlersClick = listener.updateHandlers(regionHandlers);
        } else {
            regionHandlersClick = null;
        }
        // Fixed title bar setup, only applied on a full invalidation
        if ((0x20L & dirtyFlags) != 0L) {
            TitleBarBindingAdapters.setRightBackground(this.titleBar,
                    AppCompatResources.getDrawable(this.titleBar.getContext(), R.drawable.base_shape_8657ff_25dp));
            TitleBarBindingAdapters.setRightText(this.titleBar, this.titleBar.getResources().getString(R.string.base_save),
                    ViewDataBinding.getColorFromResource(this.titleBar, R.color.base_white), Boolean.TRUE);
            // The left click gets a null action and only this factory, which builds the back-click
            // event parameter.
            ResetTitleBarConfigProvider leftFactory = this.leftClickEventFactory;
            if (leftFactory == null) {
                leftFactory = new ResetTitleBarConfigProvider();
                this.leftClickEventFactory = leftFactory;
            }
            TitleBarBindingAdapters.setLeftClick(this.titleBar, null, leftFactory);
            TitleBarBindingAdapters.setTitleBarRightSize(this.titleBar, null, 27, null);
        }

        if ((dirtyFlags & 0x2aL) != 0L) {
            TitleBarBindingAdapters.setTitleBarRightAlpha(this.titleBar, titleBarRightAlpha);
            // The enabled state gets the raw Boolean, which may be null, while the alpha uses the
            // unboxed value.
            TitleBarBindingAdapters.setTitleBarRightEnabled(this.titleBar, viewModelSubmitReadyGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TitleBarBindingAdapters.setTitleBarTitle(this.titleBar, countryDisplayName);
        }
        if (handlersDirty != 0L) {
            // The right click pairs the handler wrapper with a factory that builds the save-click
            // event parameter.
            SaveTitleBarConfigProvider rightFactory = this.rightClickEventFactory;
            if (rightFactory == null) {
                rightFactory = new SaveTitleBarConfigProvider();
                this.rightClickEventFactory = rightFactory;
            }
            TitleBarBindingAdapters.setRightClick(this.titleBar, regionHandlersClick, rightFactory);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone is enough, because every mask in executeBindings
        // includes it.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps BR ids to setters: viewModel to the region model, actModel to the activity model
        // and extraData to the handlers. Any other id returns false, meaning the variable was not
        // set on this binding.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setRegionViewModel((EditLocationSelectRegionViewModel) variable);
            }
            else if (BR.actModel == variableId) {
                setViewModel((EditLocationActViewModel) variable);
            }
            else if (BR.extraData == variableId) {
                setRegionHandlers((EditLocationSelectRegionFragment.ActionHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setRegionViewModel(@Nullable EditLocationSelectRegionViewModel RegionViewModel) {
        this.regionViewModel = RegionViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the country flow of the new model and move the
            // observation to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditLocationActViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read the submit-ready flow of the new activity model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actModel);
        super.requestRebind();
    }
    @Override
    public void setRegionHandlers(@Nullable EditLocationSelectRegionFragment.ActionHandler RegionHandlers) {
        this.regionHandlers = RegionHandlers;
        synchronized(this) {
            // Bit 0x10 makes the next pass retarget the click wrapper and reset the right click.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These ids match the ones given to updateStateFlowRegistration: 0 is the country
                // flow and 1 is the submit-ready flow.
                return onCountryChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onSubmitReadyChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onCountryChanged(kotlinx.coroutines.flow.StateFlow<CountryData> CountryData, int fieldId) {
        // Only the whole-value notification BR._all counts. Returning true tells ViewDataBinding
        // that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitReadyChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SubmitReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

/**
 * Adapts the fragment's ActionHandler to ClickAction. One instance is kept in
 * handlersClickListener and retargeted through updateHandlers.
 */
public static class BackClickListener implements ClickAction{
        public EditLocationSelectRegionFragment.ActionHandler value;
        public BackClickListener updateHandlers(EditLocationSelectRegionFragment.ActionHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass no action at all rather than
            // a wrapper with a null handler.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
                value.onButtonClick();
        }
    }
public static class ResetTitleBarConfigProvider implements EventParamFactory {
        @Override
        public EventParam invoke() {
            return LocationEvents.createBackClickEvent();
        }
    }
public static class SaveTitleBarConfigProvider implements EventParamFactory {
        @Override
        public EventParam invoke() {
            return LocationEvents.createSaveClickEvent();
        }
    }

    private EditLocationSelectRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed StateFlows, ids 0 and 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SuperTitleBar) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are found,
        // and setRootTag then marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

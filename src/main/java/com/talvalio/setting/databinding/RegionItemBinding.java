/*
 * Binds one region row in a list: a RegionUiData supplies the title text and whether the selection
 * icon is shown, and a click handler is wrapped in a reusable listener attached to the row root.
 * Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Bit 0x1 stands for the city item, 0x2 for the handler, and 0x4 forces a full
 * pass.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;

import com.lannonex.base.data.dao.regions.RegionData;
import com.talvalio.setting.BR;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionFragment;
import com.talvalio.setting.ui.user.edit.city.ui.RegionUiData;

public class RegionItemBinding extends SettingItemLocationRegionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // listeners
    public ItemClickListener itemClickListener;
    // views
    @NonNull
    public final ConstraintLayout regionRoot;
    @NonNull
    public final ImageView selectedIcon;

    public RegionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor reads as 0 the root
        // ConstraintLayout, 1 the title TextView handed to the superclass and 2 the selection
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.regionRoot = (ConstraintLayout) bindings[0];
        // The tag that identified each view while mapping is cleared once the view has been
        // captured in a field.
        this.regionRoot.setTag(null);
        this.selectedIcon = (ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so a row shows default values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x4, which is contained in both masks
                // that executeBindings tests (0x5 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // The result is false for any id not matched, so the caller can see that this binding has
        // no such variable.
        if (BR.city == variableId) {
            setCity((RegionUiData) variable);
        }
        else if (BR.handler == variableId) {
            // The handler variable is stored through setRegion, so both names refer to the
            // same field.
            setRegion((EditLocationSelectRegionFragment.RegionItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable RegionUiData Item) {
        this.mCity = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    @Override
    public void setRegion(@Nullable EditLocationSelectRegionFragment.RegionItemClickHandler Handlers) {
        this.mRegion = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the handler id, the same id setVariable uses for this field.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionData cityData = null;
        RegionUiData city = this.mCity;
        java.lang.String cityDataDisplayName = null;
        EditLocationSelectRegionFragment.RegionItemClickHandler region = this.mRegion;
        ItemClickListener regionOnItemClickItemClickListenerTmpRegion = null;
        boolean cityIsSelected = false;

        // 0x5 is city or full pass. For example, after only setCity the flags are 0x1: 0x1 & 0x5
        // is nonzero, while 0x1 & 0x6 is zero, so the click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null city leaves cityData null and cityIsSelected false, so the title is set
                // to null and false is passed for the icon's visibility.
                if (city != null) {
                    // read city.data
                    cityData = city.getData();
                    // read city.isSelected
                    cityIsSelected = city.isSelected();
                }


                if (cityData != null) {
                    // read city.data.displayName
                    cityDataDisplayName = cityData.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One ItemClickListener is created on first use and reused on later passes. With a
            // null handler the local stays null, so null is passed to setSingleClick.
            if (region != null) {
                // read region::onItemClick
                regionOnItemClickItemClickListenerTmpRegion = (((itemClickListener == null) ? (itemClickListener = new ItemClickListener()) : itemClickListener).setValue(region));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindAdapters.setSingleClick(this.regionRoot, regionOnItemClickItemClickListenerTmpRegion);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindAdapters.setVisibility(this.selectedIcon, cityIsSelected, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, cityDataDisplayName);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements ClickAction {
        public EditLocationSelectRegionFragment.RegionItemClickHandler value;
        /**
         * Returning null for a null handler lets the caller pass null to the click adapter instead
         * of a listener holding nothing.
         */
        public ItemClickListener setValue(EditLocationSelectRegionFragment.RegionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Each click forwards to the stored handler's onItemClick.
            this.value.onItemClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): region
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a medal list row to a MedalBean: a choose icon whose visibility follows the medal's
 * selected flag, and a name that is either the medal's display name or a fixed resource string
 * when the medal has no id. setMedal sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings handles either one through mask 0x3. No observable fields are registered, so the
 * row refreshes only when setMedal or invalidateAll is called.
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

import com.lannonex.base.user.model.MedalBean;
import com.lannonex.base.view.IconTextView;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;

public class ItemMedalChooseBindingImpl extends ItemMedalChooseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivMedal is found by id in slot 3; slot 1 (name text) and slot 2 (choose icon) hold the
        // views with bound expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.ivMedal, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Invalidate flag for data binding
    public long dirtyFlags = -1;

    public ItemMedalChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMedalChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
                , (IconTextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.chooseIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // The medal arrives under BR.model; any other id returns false.
        if (BR.model == variableId) {
            setMedal((MedalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedal(@Nullable MedalBean Model) {
        this.medal = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
    int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean medalSelected = false;
        MedalBean Medal = medal;
        java.lang.String medalGetShowName = null;
        boolean medalIdNull = false;
        java.lang.String medalGetId = null;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null medal leaves selected false and id null, so the row shows the fixed
                // string with the icon driven by false.
                if (Medal != null) {
                    medalSelected = Medal.isSelected();
                    medalGetId = Medal.getId();
                }


                medalIdNull = (medalGetId) == (null);
            // 0x4 and 0x8 exist only in the local copy and pick the branch: 0x4 lets getShowName
            // run, so it is never called for a medal whose id is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(medalIdNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (Medal != null) {
                    medalGetShowName = Medal.getShowName();
                }
        }
        // a medal without id shows the "none" text instead of its name
        if ((dirtyFlags & 0x3L) != 0) {
                if (medalIdNull) {
                    medalGetShowName = nameText.getResources().getString(R.string.setting_medal_display_no);
                }
        }
        else {
                // Reached only when neither 0x1 nor 0x2 is set, and then no view is written below
                // either.
                medalGetShowName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The selected flag goes in the third position of setVisibility, while the icon's
            // other options stay null.
            BindAdapters.setVisibility(this.chooseIcon, null
                , medalSelected, null);
            TextViewBindingAdapter.setText(this.nameText, medalGetShowName);
        }
    }
}

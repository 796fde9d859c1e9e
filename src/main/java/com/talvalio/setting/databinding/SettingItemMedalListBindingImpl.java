/*
 * Binds one medal list item: a medal image, a name, a condition text and a state label. Two
 * variables feed it: the medal, and a string that is compared against the medal's id. Each setter
 * stores its value, ORs in a dirty bit (0x1 for the medal, 0x2 for the string) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits, derives
 * internal bits 0x8 to 0x400 to record which branches apply, and updates only the views whose
 * inputs changed. The state label's text, visibility and colors depend on whether the medal is
 * earned and, for an earned medal, whether the string matches its id.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import bindingadapters.BindAdapters;
import com.lannonex.base.data.bean.MaterialInfo;
import com.lannonex.base.user.model.MedalBean;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;

/**
 * Medal item binding impl
 */
public class SettingItemMedalListBindingImpl extends SettingItemMedalListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone: the root and the four bound views are found through their
     * binding tags, filling the five slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    // 状态标记更新变量。
    public long mDirtyFlags = -1L;

    public SettingItemMedalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingItemMedalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each view's binding tag once it has been mapped to its slot.
        this.ivMedal.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits, so a full pass can be told apart from a
                // variable change; executeBindings runs the clip-radius step only when this bit is
                // set.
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
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied.
        if (BR.medal == variableId) {
            setMedal((MedalBean) variable);
        }
        else if (BR.medalDesc == variableId) {
            setMedalDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedal(@Nullable MedalBean Model) {
        this.mMedal = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medal);
        super.requestRebind();
    }
    @Override
    public void setMedalDesc(@Nullable String HighLightMid) {
        this.mMedalDesc = HighLightMid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.medalDesc);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalBean medal = mMedal;
        String medalDesc = mMedalDesc;
        int isHighLight = 0;
        boolean isHas;
        String condition;
        Boolean hasMedal;
        String imageUrl;
        String showName;

        // 0x1: medal, 0x2: highlighted medal id, 0x4: invalidate all
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 combines the medal bit and the full-invalidate bit; the image, condition and
            // name are read only when one of them is set.
            long medalDirty = dirtyFlags & 0x5L;
            if (medalDirty != 0) {
                MaterialInfo image;
                if (medal != null) {
                    image = medal.getImage();
                    condition = medal.getCondition();
                    showName = medal.getShowName();
                } else {
                    image = null;
                    condition = null;
                    showName = null;
                }
                imageUrl = image != null ? image.getUrl() : null;
            } else {
                imageUrl = null;
                condition = null;
                showName = null;
            }
            if (medal != null) {
                hasMedal = medal.isHas();
            } else {
                hasMedal = null;
            }
            // safeUnbox turns a null Boolean into false, so a null medal or a missing flag counts
            // as not earned.
            isHas = ViewDataBinding.safeUnbox(hasMedal);
            if (medalDirty != 0) {
                // 0x40 marks the earned case, where the state text comes from the date string, and
                // 0x20 marks the not-earned case.
                if (isHas) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isHas) {
                        // 0x400 requests the highlight comparison below; it is set only for earned
                        // medals.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            isHas = false;
            condition = null;
            hasMedal = null;
            showName = null;
            imageUrl = null;
        }

        String stateText;
        if ((dirtyFlags & 0x40L) != 0) {
            String createdDate = medal != null ? medal.getCreatedDate() : null;
            // The creation date is inserted into the earned string; a null medal passes null as
            // the format argument.
            stateText = tvState.getResources().getString(R.string.setting_medal_earned_on, createdDate);
        } else {
            stateText = null;
        }

        // whether this medal is the highlighted one
        int isSelected;
        if ((dirtyFlags & 0x400L) != 0) {
            String medalId = medal != null ? medal.getId() : null;
            if (medalDesc != null) {
                // A match gives 1. For example, medalDesc "m7" against medal id "m7" gives 1, and
                // against "m8" gives 0.
                isSelected = medalDesc.equals(medalId) ? 1 : 0;
            } else {
                isSelected = 0;
            }
        } else {
            isSelected = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // For an unearned medal, the not-earned string replaces the text. When neither 0x1 nor
            // 0x4 is set, the text becomes null and is not applied.
            if (!isHas) {
                stateText = tvState.getResources().getString(R.string.setting_medal_not_earned);
            }
        } else {
            stateText = null;
        }

        long colorDirty = dirtyFlags & 0x7L;
        int textColor;
        int backgroundColor;
        if (colorDirty != 0) {
            // Selection counts only for earned medals, so an unearned medal stays unhighlighted
            // even if its id matches medalDesc.
            if (isHas) {
                isHighLight = isSelected;
            }
            if (colorDirty != 0) {
                long flags;
                long colorFlags;
                if (isHighLight != 0) {
                    flags = dirtyFlags | 0x10L;
                    colorFlags = 0x100L;
                } else {
                    flags = dirtyFlags | 0x8L;
                    colorFlags = 0x80L;
                }
                dirtyFlags = flags | colorFlags;
            }
            // Worked case: an earned medal whose id matches gives isHighLight 1, picking
            // base_color_8657ff for the text and base_color_8657ff_10 for the background. Every
            // other case uses base_color_666666 and base_color_f6f6f6.
            textColor = ViewDataBinding.getColorFromResource(tvState,
                    isHighLight != 0 ? R.color.base_color_8657ff : R.color.base_color_666666);
            backgroundColor = ViewDataBinding.getColorFromResource(tvState,
                    isHighLight != 0 ? R.color.base_color_8657ff_10 : R.color.base_color_f6f6f6);
        } else {
            textColor = 0;
            backgroundColor = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindAdapters.setImage(this.ivMedal, imageUrl, null, 0, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvDesc, condition);
            TextViewBindingAdapter.setText(this.tvName, showName);
            TextViewBindingAdapter.setText(this.tvState, stateText);
            // Visibility follows hasMedal through the project adapter, which receives the Boolean
            // itself rather than the unboxed value.
            BindAdapters.setVisibility(this.tvState, hasMedal, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The colors are reapplied when any of the three bits is set, including a change to
            // medalDesc alone.
            ViewBindingAdapter.setBackground(this.tvState, Converters.convertColorToDrawable(backgroundColor));
            this.tvState.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, so the 14f clip radius is applied at construction
            // and after later invalidateAll calls, not on variable changes.
            BindAdapters.setClipRadius(this.tvState, 14.0f, null, null, null, null);
        }
    }

}

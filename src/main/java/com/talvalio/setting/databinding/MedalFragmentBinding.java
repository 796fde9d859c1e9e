/*
 * Binds the medal screen layout to a medal model and to a float that drives the top background's
 * alpha. setModel and setProgress each store their value, set their dirty bit (0x1 or 0x2), notify
 * property listeners and request a rebind. setVariable routes the two BR ids to them, and
 * invalidateAll sets bit 0x4. executeBindings reads the model's condition, show name and id,
 * substitutes the choose-medal title for empty text, and writes visibility, text, bold state and
 * size to the views. The alpha has its own guard, and setClipRadius on the action text runs only
 * on bit 0x4.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindAdapters;

import com.talvalio.setting.BR;
import com.talvalio.setting.R;

public class MedalFragmentBinding extends SettingActivityMedalListBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 11 are found by id. Slots 1 to 5 hold the views the expressions write to,
        // which are found by their binding tags. Slot 0 is the root.
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.ivMedal, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public MedalFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    private MedalFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.lannonex.base.view.image.CustomResourceView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lannonex.base.support.refresh.RefreshLayout) bindings[8]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Only the root and the five tagged views (slots 1 to 5) are cleared here, because the
        // id-mapped views never carried binding tags.
        this.actionText.setTag(null);
        this.alphaBg.setTag(null);
        this.nameText.setTag(null);
        this.pagView.setTag(null);
        this.subNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass, because every guard in executeBindings (0x5,
                // 0x6 and 0x4) includes it.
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
        // Any id other than model or topBgAlpha returns false and leaves all state untouched.
        if (BR.model == variableId) {
            setModel((com.lannonex.base.user.model.MedalBean) variable);
        }
        else if (BR.topBgAlpha == variableId) {
            setProgress((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lannonex.base.user.model.MedalBean model) {
        this.mModel = model;
        synchronized(this) {
            // The field is written before the lock is taken. The bit is ORed, so a pending
            // progress change is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change now, while the views only change on the next
        // executeBindings pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setProgress(float topBgAlpha) {
        this.mProgress = topBgAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topBgAlpha);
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
            // Because the snapshot and the clear happen together, a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannonex.base.user.model.MedalBean model = this.mModel;
        // Both values are read once into locals, so the whole pass uses one model and one alpha.
        float progress = this.mProgress;
        java.lang.String modelCondition = null;
        java.lang.String modelGetShowName = null;
        java.lang.String modelGetId = null;
        boolean modelConditionEmpty = false;
        boolean modelShowNameEmpty = false;
        boolean modelShowNameNotEmpty = false;
        boolean modelGetIdNotNull = false;
        float subNameTextSize = 0.0F;

        // The model-derived values are recomputed only on bit 0x1 or 0x4. A change to progress
        // alone skips this block, and the text views keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves all three strings null, so it is treated as having an empty
                // condition, an empty name and no id.
                if (model != null) {
                    // read model.condition
                    modelCondition = model.getCondition();
                    // read model.showName
                    modelGetShowName = model.getShowName();
                    // read model.id
                    modelGetId = model.getId();
                }

                // Taking the length covers both null and empty. For example, a condition of null
                // or "" gives length 0, so modelConditionEmpty is true.
                int modelConditionLength = modelCondition != null ? modelCondition.length() : 0;
                int modelShowNameLength = modelGetShowName != null ? modelGetShowName.length() : 0;
                // read model.id != null
                modelGetIdNotNull = modelGetId != null;
                modelConditionEmpty = modelConditionLength == 0;
                modelShowNameNotEmpty = modelShowNameLength > 0;
                modelShowNameEmpty = modelShowNameLength == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelConditionEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read model.condition.isEmpty() ? @dimen/base_14_sp : @dimen/base_12_sp
                subNameTextSize = subNameText.getResources().getDimension(modelConditionEmpty ? R.dimen.base_14_sp : R.dimen.base_12_sp);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // an empty condition or show name falls back to the choose-medal title
                if (modelConditionEmpty) {
                    // Example: condition "" with show name "Gold" puts the title string in
                    // subNameText, passes true to setBold and uses the base_14_sp size, while
                    // nameText shows "Gold". A condition of "Reach level 5" is kept as given, with
                    // setBold getting false and the size from base_12_sp.
                    modelCondition = subNameText.getResources().getString(R.string.setting_medal_choose_title);
                }
                if (modelShowNameEmpty) {
                    modelGetShowName = nameText.getResources().getString(R.string.setting_medal_choose_title);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // pagView's visibility follows whether the model has an id. nameText's visibility
                // follows the show name length taken before the fallback replaced it, so a null
                // model gives nameText the fallback string while setVisibility receives false.
                BindAdapters.setVisibility(this.pagView, modelGetIdNotNull, null, null);
                TextViewBindingAdapter.setText(this.nameText, modelGetShowName);
                BindAdapters.setVisibility(this.nameText, modelShowNameNotEmpty, null, null);
                BindAdapters.setBold(this.subNameText, modelConditionEmpty);
                TextViewBindingAdapter.setText(this.subNameText, modelCondition);
                // getDimension returned pixels, and this adapter applies the size in pixels, so
                // the sp scaling of the dimen is not applied twice.
                TextViewBindingAdapter.setTextSize(this.subNameText, subNameTextSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The value 25.0F is fixed, so this call is needed only once after invalidateAll,
                // not on each model or alpha change.
                BindAdapters.setClipRadius(this.actionText, 25.0F, null, null, null, null);
        }
        // View.setAlpha exists only from API 11, so the write is skipped on older platforms. It
        // runs after a progress change or after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
                this.alphaBg.setAlpha(progress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): progress
        flag 2 (0x4L): null
        flag 3 (0x8L): model.condition not empty
        flag 4 (0x10L): model.condition empty
        flag 5 (0x20L): model.showName not empty
        flag 6 (0x40L): model.showName empty
        flag 7 (0x80L): model.condition not empty
        flag 8 (0x100L): model.condition empty
    flag mapping end*/
}

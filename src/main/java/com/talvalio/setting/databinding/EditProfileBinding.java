/*
 * Binds the edit-profile screen: it maps the root, title bar, two image views, a warning text, a
 * spacer and six included item layouts, then pushes values from an EditProfileViewModel and click
 * actions from an EditProfileActivity.ProfileActionHandler into them. Setting either variable, or
 * a change in an observed source, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots the bits, re-reads only the sources whose masks match, hands the results to the
 * child bindings and runs them. Observer slots map back to bits in onFieldChange, so slot numbers,
 * bits and masks must stay in step.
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
import androidx.databinding.ViewDataBindingKtx;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;
import bindingadapters.ConversionAdapters;
import bindingadapters.TitleBarBindingAdapters;

import com.lannonex.base.user.UserService;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.edit.EditProfileActivity;
import com.talvalio.setting.ui.user.edit.EditProfileItemUiState;
import com.talvalio.setting.ui.user.edit.EditProfileViewModel;
import com.xxxxls.titlebar.SuperTitleBar;

public class EditProfileBinding extends SettingEditProfileBinding  {

    /**
     * sIncludes tells mapBindings that slots 4 to 9 under the root (slot 0) are included layouts.
     * The first is inflated from setting_item_edit_cover and the other five from
     * setting_item_edit_profile, so those slots receive child bindings instead of plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"setting_item_edit_cover", "setting_item_edit_profile", 
            "setting_item_edit_profile", "setting_item_edit_profile", 
            "setting_item_edit_profile", "setting_item_edit_profile"},
            new int[] {4, 5, 6, 7, 
            8, 9},
            new int[] {R.layout.setting_item_edit_cover, R.layout.setting_item_edit_profile, 
            R.layout.setting_item_edit_profile, R.layout.setting_item_edit_profile, 
            R.layout.setting_item_edit_profile, R.layout.setting_item_edit_profile});
        // These views are found by id instead of by binding tag: id s fills slot 10 and ivCamera
        // slot 11, which together with slots 0 to 9 gives the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s, 10);
        sViewsWithIds.put(R.id.ivCamera, 11);
    }
    // listeners
    public BackListener mHandlerReceived;
    /**
     * Cached listener instances, one per action, are created on the first bind that has a handler
     * and are then reused; each later bind only points them at the current handler through
     * setValue.
     */
    public SaveListener mHandlerReceived1;
    public CancelListener mHandlerReceived2;
    public ChangeCoverListener mHandlerReceived3;
    public ChangeNameListener mHandlerReceived4;
    public ChangeCityListener mHandlerReceived5;
    public ChangeBioListener mHandlerReceived6;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * BackListener forwards invoke() to openBio on the stored handler. setValue returns the
     * listener itself only for a non-null handler, so a null handler yields a null listener, as in
     * each class below.
     */
    public static class BackListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public BackListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openBio();
        }
    }
    /**
     * SaveListener forwards invoke() to openBirthdayPicker.
     */
    public static class SaveListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public SaveListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openBirthdayPicker();
        }
    }
    /**
     * CancelListener forwards invoke() to openLocation.
     */
    public static class CancelListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public CancelListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openLocation();
        }
    }
    /**
     * ChangeCoverListener forwards invoke() to openName.
     */
    public static class ChangeCoverListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public ChangeCoverListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openName();
        }
    }
    /**
     * ChangeNameListener forwards invoke() to openCoverMenu.
     */
    public static class ChangeNameListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public ChangeNameListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openCoverMenu();
        }
    }
    /**
     * ChangeCityListener forwards invoke() to openAvatarPicker.
     */
    public static class ChangeCityListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public ChangeCityListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openAvatarPicker();
        }
    }
    /**
     * ChangeBioListener forwards invoke() to openTalvalioId.
     */
    public static class ChangeBioListener implements ClickAction {
        public EditProfileActivity.ProfileActionHandler value;
        public ChangeBioListener setValue(EditProfileActivity.ProfileActionHandler viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.openTalvalioId();
        }
    }

    /**
     * mapBindings walks the root and fills a 12-slot array for the private constructor to unpack.
     * The root goes in slot 0, the title bar in 1, an ImageView in 2, a TextView in 3, included
     * bindings in 4 to 9, the spacer in 10 and the camera image in 11.
     */
    public EditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, 0 to 13, that onFieldChange tells apart.
        super(bindingComponent, root, 14
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (EditProfileItemBinding) bindings[7]
            , (EditCoverItemBinding) bindings[4]
            , (EditProfileItemBinding) bindings[8]
            , (EditProfileItemBinding) bindings[9]
            , (EditProfileItemBinding) bindings[5]
            , (EditProfileItemBinding) bindings[6]
            , (Space) bindings[10]
            , (SuperTitleBar) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no binding tag
        // after mapping.
        this.childWarnText.setTag(null);
        this.avatar.setTag(null);
        // Marks each included binding as contained, so a rebind request from a child is forwarded
        // to this binding and is carried out in its executeBindings pass.
        setContainedBinding(this.birthLayout);
        setContainedBinding(this.coverLayout);
        setContainedBinding(this.myBioLayout);
        setContainedBinding(this.myCityLayout);
        setContainedBinding(this.nameLayout);
        setContainedBinding(this.talvalioIdLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it. invalidateAll then schedules the first bind, replacing the all-ones start value of
        // mDirtyFlags with the single full-rebind bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because bit 0x10000 is in every mask
        // executeBindings tests. Example: mDirtyFlags becomes 0x10000, and 0x10000 & 0x14001 is
        // non-zero, so the user name is re-read.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included item layouts are invalidated as well, since a full rebind of this screen
        // must also redraw them.
        coverLayout.invalidateAll();
        nameLayout.invalidateAll();
        talvalioIdLayout.invalidateAll();
        birthLayout.invalidateAll();
        myBioLayout.invalidateAll();
        myCityLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same monitor the setters and field handlers use. The
        // children are checked afterwards because their pending work also runs inside this
        // binding's pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coverLayout.hasPendingBindings()) {
            return true;
        }
        if (nameLayout.hasPendingBindings()) {
            return true;
        }
        if (talvalioIdLayout.hasPendingBindings()) {
            return true;
        }
        if (birthLayout.hasPendingBindings()) {
            return true;
        }
        if (myBioLayout.hasPendingBindings()) {
            return true;
        }
        if (myCityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.lifecycle.LiveData<EditProfileItemUiState>) object, fieldId);
            case 1 :
                return onChangeModelUserBio((LiveData<EditProfileItemUiState>) object, fieldId);
            case 2 :
                return onChangeLayoutMyBio((EditProfileItemBinding) object, fieldId);
            case 3 :
                return onChangeModelShowWarn((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutBirth((EditProfileItemBinding) object, fieldId);
            case 5 :
                return onChangeModelUserInfo((LiveData<UserService.UserInfo>) object, fieldId);
            case 6 :
                return onChangeLayoutTalvalioId((EditProfileItemBinding) object, fieldId);
            case 7 :
                return onChangeModelCity((kotlinx.coroutines.flow.StateFlow<EditProfileItemUiState>) object, fieldId);
            case 8 :
                return onChangeLayoutMyCity((EditProfileItemBinding) object, fieldId);
            case 9 :
                return onChangeModelTalvalioId((LiveData<EditProfileItemUiState>) object, fieldId);
            case 10 :
                return onChangeLayoutCover((EditCoverItemBinding) object, fieldId);
            case 11 :
                return onChangeLayoutName((EditProfileItemBinding) object, fieldId);
            case 12 :
                return onChangeModelCover((LiveData<String>) object, fieldId);
            case 13 :
                return onChangeModelUserBirth((androidx.lifecycle.LiveData<EditProfileItemUiState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelUserName(androidx.lifecycle.LiveData<EditProfileItemUiState> modelUserName, int fieldId) {
        // Only a whole-object change (BR._all), the id that observed LiveData updates arrive with,
        // marks the bit. Any other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelUserBio(LiveData<EditProfileItemUiState> modelUserBio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Layout bits 0x4, 0x10, 0x40, 0x100, 0x400 and 0x800 are set here and by the other
     * onChangeLayout methods. No mask in executeBindings contains them, so they only keep
     * hasPendingBindings true until the next pass zeroes the flags.
     */
    public final boolean onChangeLayoutMyBio(EditProfileItemBinding layoutMyBio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelShowWarn(LiveData<Boolean> modelShowWarn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBirth(EditProfileItemBinding layoutBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelUserInfo(LiveData<UserService.UserInfo> modelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutTalvalioId(EditProfileItemBinding layoutTalvalioId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * City arrives as a StateFlow registered through ViewDataBindingKtx, yet its changes reach
     * this method like the LiveData ones and set 0x80.
     */
    public final boolean onChangeModelCity(kotlinx.coroutines.flow.StateFlow<EditProfileItemUiState> modelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutMyCity(EditProfileItemBinding layoutMyCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTalvalioId(LiveData<EditProfileItemUiState> modelTalvalioId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCover(EditCoverItemBinding layoutCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutName(EditProfileItemBinding layoutName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCover(LiveData<String> modelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelUserBirth(androidx.lifecycle.LiveData<EditProfileItemUiState> modelUserBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the LiveData they observe is tied to the same
        // lifecycle as this binding's own sources.
        super.setLifecycleOwner(lifecycleOwner);
        coverLayout.setLifecycleOwner(lifecycleOwner);
        nameLayout.setLifecycleOwner(lifecycleOwner);
        talvalioIdLayout.setLifecycleOwner(lifecycleOwner);
        birthLayout.setLifecycleOwner(lifecycleOwner);
        myBioLayout.setLifecycleOwner(lifecycleOwner);
        myCityLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel selects setViewModel and BR.extraData selects setHandler; any other id
        // returns false to report that nothing was set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else if (BR.extraData == variableId) {
            setHandler((EditProfileActivity.ProfileActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel Model) {
        // Bit 0x4000 is part of every source mask, so a new view model makes the next pass re-read
        // and re-register all eight sources. The view model may be null, in which case every
        // source reads as null.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable EditProfileActivity.ProfileActionHandler Handlers) {
        // Bit 0x8000 together with the full-rebind bit forms the 0x18000 mask that decides whether
        // click listeners are rebuilt and reassigned.
        this.mHandler = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel model = mViewModel;
        EditProfileActivity.ProfileActionHandler handlers = mHandler;
        Boolean modelShowWarnGetValue = null;
        String modelCoverGetValue = null;
        EditProfileItemUiState modelUserBirthGetValue = null;
        String modelUserInfoAvatar = null;
        EditProfileItemUiState modelUserNameGetValue = null;
        EditProfileItemUiState modelTalvalioIdGetValue = null;
        EditProfileItemUiState modelCityGetValue = null;
        EditProfileItemUiState modelUserBioGetValue = null;

        // 0x172ab is the union of full rebind, model and the eight source bits, so no source is
        // read when only handler or layout bits are set. Example: a handler-only change leaves
        // 0x8000, and 0x8000 & 0x172ab is zero.
        if ((dirtyFlags & 0x172abL) != 0) {

                // Each block tests its own source bit together with 0x4000 (model) and 0x10000
                // (full rebind). A null model gives a null source, which drops that slot's
                // registration and passes null on to the child.
                if ((dirtyFlags & 0x14001L) != 0) {

                        // read model != null ? model.getUserName() : null
                        LiveData modelUserName = ((model) != null) ? model.getUserName() : null;

                        // Registering under slot 0 replaces the observer on any earlier LiveData,
                        // so later updates come back through onFieldChange as slot 0 and set bit
                        // 0x1.
                        updateLiveDataRegistration(0, modelUserName);

                        modelUserNameGetValue = ((modelUserName) != null) ? (EditProfileItemUiState) modelUserName.getValue() : null;
                }
                if ((dirtyFlags & 0x14002L) != 0) {

                        // read model != null ? model.getUserBio() : null
                        LiveData<EditProfileItemUiState> modelUserBio = ((model) != null) ? model.getUserBio() : null;

                        updateLiveDataRegistration(1, modelUserBio);

                        modelUserBioGetValue = ((modelUserBio) != null) ? modelUserBio.getValue() : null;
                }
                if ((dirtyFlags & 0x14008L) != 0) {

                        // read model != null ? model.getShowWarn() : null
                        LiveData<Boolean> modelShowWarn = ((model) != null) ? model.getShowWarn() : null;

                        updateLiveDataRegistration(3, modelShowWarn);

                        modelShowWarnGetValue = ((modelShowWarn) != null) ? modelShowWarn.getValue() : null;
                }
                if ((dirtyFlags & 0x14020L) != 0) {

                        // read model != null ? model.getUserInfo() : null
                        LiveData<UserService.UserInfo> modelUserInfo = ((model) != null) ? model.getUserInfo() : null;

                        updateLiveDataRegistration(5, modelUserInfo);

                        // The avatar string sits behind two null checks, so a missing source and
                        // an unset value both leave modelUserInfoAvatar null.
                        UserService.UserInfo modelUserInfoGetValue = ((modelUserInfo) != null) ? modelUserInfo.getValue() : null;

                        // read model.userInfo.getValue().avatar
                        modelUserInfoAvatar = ((modelUserInfoGetValue) != null) ? modelUserInfoGetValue.getAvatar() : null;
                }
                if ((dirtyFlags & 0x14080L) != 0) {

                        // read model != null ? model.getCity() : null
                        kotlinx.coroutines.flow.StateFlow<EditProfileItemUiState> modelCity = ((model) != null) ? model.getCity() : null;

                        // Slot 7 is registered with the StateFlow variant, and its current value
                        // is read with getValue like the LiveData sources.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, modelCity);

                        modelCityGetValue = ((modelCity) != null) ? modelCity.getValue() : null;
                }
                if ((dirtyFlags & 0x14200L) != 0) {

                        // read model != null ? model.getTalvalioId() : null
                        LiveData<EditProfileItemUiState> modelTalvalioId = ((model) != null) ? model.getTalvalioId() : null;

                        updateLiveDataRegistration(9, modelTalvalioId);

                        modelTalvalioIdGetValue = ((modelTalvalioId) != null) ? modelTalvalioId.getValue() : null;
                }
                if ((dirtyFlags & 0x15000L) != 0) {

                        // read model != null ? model.getCover() : null
                        LiveData<String> modelCover = ((model) != null) ? model.getCover() : null;

                        updateLiveDataRegistration(12, modelCover);

                        modelCoverGetValue = ((modelCover) != null) ? modelCover.getValue() : null;
                }
                if ((dirtyFlags & 0x16000L) != 0) {

                        // read model != null ? model.getUserBirth() : null
                        LiveData modelUserBirth = ((model) != null) ? model.getUserBirth() : null;

                        updateLiveDataRegistration(13, modelUserBirth);

                        modelUserBirthGetValue = ((modelUserBirth) != null) ? (EditProfileItemUiState) modelUserBirth.getValue() : null;
                }
        }
        // handlersFlags is non-zero after setHandler or a full rebind.
        long handlersFlags = dirtyFlags & 0x18000L;
        BackListener backListener = null;
        SaveListener saveListener = null;
        CancelListener cancelListener = null;
        ChangeCoverListener changeCoverListener = null;
        ChangeNameListener changeNameListener = null;
        ChangeCityListener changeCityListener = null;
        ChangeBioListener changeBioListener = null;
        // With a null handler every listener local stays null, so the assignments below remove the
        // earlier click actions from the avatar and the child layouts.
        if (handlersFlags != 0 && handlers != null) {
            if (mHandlerReceived == null) {
                mHandlerReceived = new BackListener();
            }
            backListener = mHandlerReceived.setValue(handlers);
            if (mHandlerReceived1 == null) {
                mHandlerReceived1 = new SaveListener();
            }
            saveListener = mHandlerReceived1.setValue(handlers);
            if (mHandlerReceived2 == null) {
                mHandlerReceived2 = new CancelListener();
            }
            cancelListener = mHandlerReceived2.setValue(handlers);
            if (mHandlerReceived3 == null) {
                mHandlerReceived3 = new ChangeCoverListener();
            }
            changeCoverListener = mHandlerReceived3.setValue(handlers);
            if (mHandlerReceived4 == null) {
                mHandlerReceived4 = new ChangeNameListener();
            }
            changeNameListener = mHandlerReceived4.setValue(handlers);
            if (mHandlerReceived5 == null) {
                mHandlerReceived5 = new ChangeCityListener();
            }
            changeCityListener = mHandlerReceived5.setValue(handlers);
            if (mHandlerReceived6 == null) {
                mHandlerReceived6 = new ChangeBioListener();
            }
            changeBioListener = mHandlerReceived6.setValue(handlers);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // These setters take no model or handler input, so they run only on a full rebind:
            // once after construction and again after each invalidateAll.
            BindAdapters.setBackground(this.childWarnText, ConversionAdapters.parseColor("#FFF0F1"), null, null, null, null, null, null, null, null, 5, null, null, null, null, null);
            TitleBarBindingAdapters.setLeftClick(this.titleBar, null, null);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            // The warning text's visibility follows showWarn; a null model or an unset value
            // passes null.
            BindAdapters.setVisibility(this.childWarnText, modelShowWarnGetValue, null, null);
        }
        // The action a view gets comes from invoke() of the listener passed, not the listener's
        // class name. Avatar calls openAvatarPicker, birthLayout openBirthdayPicker, coverLayout
        // showCoverOptions, myBioLayout openBio, myCityLayout openLocation, nameLayout openName,
        // talvalioIdLayout openTalvalioId.
        if (handlersFlags != 0) {
            // The avatar gets its click directly through BindAdapters.setSingleClick, while each
            // child layout receives its listener as a variable on its own binding.
            BindAdapters.setSingleClick(this.avatar, changeCityListener);
            this.birthLayout.setHandler(saveListener);
            this.coverLayout.setCover(changeNameListener);
            this.myBioLayout.setHandler(backListener);
            this.myCityLayout.setHandler(cancelListener);
            this.nameLayout.setHandler(changeCoverListener);
            this.talvalioIdLayout.setHandler(changeBioListener);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // Runs when userInfo, the model or the full-rebind bit changed, passing the avatar
            // string, or null, to setImage.
            BindAdapters.setImage(this.avatar, modelUserInfoAvatar, null, 0, Boolean.TRUE, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x16000L) != 0) {
            // Each child gets the value read above under the same mask, so a child is only touched
            // when its own source, the model or a full rebind changed.
            this.birthLayout.setViewModel(modelUserBirthGetValue);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            this.coverLayout.setText(modelCoverGetValue);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            this.myBioLayout.setViewModel(modelUserBioGetValue);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            this.myCityLayout.setViewModel(modelCityGetValue);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.nameLayout.setViewModel(modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            this.talvalioIdLayout.setViewModel(modelTalvalioIdGetValue);
        }
        // The children execute last, so the values and listeners set above reach their views in
        // this same pass instead of waiting for a separately scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.coverLayout);
        ViewDataBinding.executeBindingsOn(this.nameLayout);
        ViewDataBinding.executeBindingsOn(this.talvalioIdLayout);
        ViewDataBinding.executeBindingsOn(this.birthLayout);
        ViewDataBinding.executeBindingsOn(this.myBioLayout);
        ViewDataBinding.executeBindingsOn(this.myCityLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.userBio
        flag 2 (0x4L): layoutMyBio
        flag 3 (0x8L): model.showWarn
        flag 4 (0x10L): layoutBirth
        flag 5 (0x20L): model.userInfo
        flag 6 (0x40L): layoutTalvalioId
        flag 7 (0x80L): model.city
        flag 8 (0x100L): layoutMyCity
        flag 9 (0x200L): model.talvalioId
        flag 10 (0x400L): layoutCover
        flag 11 (0x800L): layoutName
        flag 12 (0x1000L): model.cover
        flag 13 (0x2000L): model.userBirth
        flag 14 (0x4000L): model
        flag 15 (0x8000L): handlers
        flag 16 (0x10000L): full rebind
    flag mapping end*/
}

/*
 * Binds the settings screen: fixed backgrounds on two containers and one text, plus a notification
 * red dot whose visibility follows a LiveData<Boolean> obtained from
 * NotificationHeadPrompt.INSTANCE.getSettingPrompt(). The layout has no data variables, so dirty
 * bits come only from invalidateAll (0x2) and from changes of that LiveData through onFieldChange
 * (0x1). executeBindings fetches and re-registers the LiveData whenever either bit is set, but
 * redraws the static backgrounds only on a full rebind.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingadapters.BindAdapters;

import com.lannonex.base.notification.NotificationHeadPrompt;
import com.lannonex.base.view.StrokeTextView;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public class SettingsBinding extends FragmentSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 36 are views found by id; slots 1 to 4 (fbNewText, firstContainer,
        // notificationRedDot, thirdContainer) carry bound expressions and slot 0 is the root.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.flBanner, 6);
        sViewsWithIds.put(R.id.ivBanner, 7);
        sViewsWithIds.put(R.id.account, 8);
        sViewsWithIds.put(R.id.account_text, 9);
        sViewsWithIds.put(R.id.ivAccountRed, 10);
        sViewsWithIds.put(R.id.clNotifications, 11);
        sViewsWithIds.put(R.id.notificationsText, 12);
        sViewsWithIds.put(R.id.clPrivacyAndSafety, 13);
        sViewsWithIds.put(R.id.ivPrivacyAndSafetyRed, 14);
        sViewsWithIds.put(R.id.viewPrivacyAndSafety, 15);
        sViewsWithIds.put(R.id.clLanguage, 16);
        sViewsWithIds.put(R.id.menstrualPatternText, 17);
        sViewsWithIds.put(R.id.clVideoAutoPlay, 18);
        sViewsWithIds.put(R.id.videoAutoPlayText, 19);
        sViewsWithIds.put(R.id.clAppLock, 20);
        sViewsWithIds.put(R.id.appLockText, 21);
        sViewsWithIds.put(R.id.container2, 22);
        sViewsWithIds.put(R.id.clImportData, 23);
        sViewsWithIds.put(R.id.ivImportData, 24);
        sViewsWithIds.put(R.id.viewImportData, 25);
        sViewsWithIds.put(R.id.ivFlo, 26);
        sViewsWithIds.put(R.id.ivMeetYou, 27);
        sViewsWithIds.put(R.id.ivHongHua, 28);
        sViewsWithIds.put(R.id.about, 29);
        sViewsWithIds.put(R.id.version, 30);
        sViewsWithIds.put(R.id.feedback, 31);
        sViewsWithIds.put(R.id.feedback_text, 32);
        sViewsWithIds.put(R.id.ivFzeedbackRed, 33);
        sViewsWithIds.put(R.id.viewFeedback, 34);
        sViewsWithIds.put(R.id.share, 35);
        sViewsWithIds.put(R.id.rate, 36);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // Invalidate flag for data binding
    public long dirtyFlags = -1;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots, indices 0 to 36, covering the root, the four bound views and the thirty-two
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the prompt LiveData at local id 0; the casts follow the superclass
        // constructor's order, not slot order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[31]
                , (TextView) bindings[32]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[10]
                , (StrokeTextView) bindings[7]
                , (ImageView) bindings[26]
                , (ImageView) bindings[33]
                , (ImageView) bindings[28]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[3]
                , (ImageView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[35]
                , (SuperTitleBar) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[30]
                , (TextView) bindings[19]
                , (View) bindings[34]
                , (View) bindings[25]
                , (View) bindings[15]
        );
        // Clears the tags on the four bound views once mapBindings has placed them.
        this.firstContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.notificationRedDot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fbNewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to both masks tested in executeBindings (0x2 and 0x3), so a full
                // rebind draws the backgrounds and also reads the prompt LiveData.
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
            // Returns true for any id without storing anything, since no variables exist.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
    int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingPrompt((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSettingPrompt(LiveData<Boolean> NotificationHeadPromptINSTANCESettingRedShow, int fieldId) {
        // Only a BR._all change marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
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
        // Takes and zeroes the flags under the lock so a prompt change during the update is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> settingPromptGetValue1 = null;
        java.lang.Boolean settingPromptGetValue3 = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // getSettingPrompt is called on every pass with bit 0x1 or 0x2, so if it returns a
                // different LiveData the observer moves to it; a null result removes the
                // registration.
                settingPromptGetValue1 = NotificationHeadPrompt.INSTANCE.getSettingPrompt();
                updateLiveDataRegistration(0, settingPromptGetValue1);


                // The value stays null when the LiveData is null or has no value yet.
                if (settingPromptGetValue1 != null) {
                    settingPromptGetValue3 = settingPromptGetValue1.getValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The colour is resolved against each view's own context; the three calls share the
            // same fixed arguments and differ only in the colour resource.
            BindAdapters.setBackground(this.firstContainer
            , ViewDataBinding.getColorFromResource(this.firstContainer, R.color.base_white)
            , null, null, null, null, null, null, null, null
            , 12, null, null, null, null, null);
            BindAdapters.setBackground(this.thirdContainer
            , ViewDataBinding.getColorFromResource(this.thirdContainer, R.color.base_white)
            , null, null, null, null, null, null, null, null
            , 12, null, null, null, null, null);
            BindAdapters.setBackground(this.fbNewText
            , ViewDataBinding.getColorFromResource(this.fbNewText, R.color.base_color_F9688B)
            , null, null, null, null, null, null, null, null
            , 12, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Boolean goes through unchanged, including null, and setVisibility decides how
            // null is shown.
            BindAdapters.setVisibility(this.notificationRedDot, settingPromptGetValue3
            , null, null);
        }
    }
}

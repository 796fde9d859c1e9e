/*
 * Exposes typed view references for the setting_fragment_user_profile_without_posts layout. These
 * include an app bar with a collapsing toolbar layout and toolbar views, two included header
 * bindings, a NestedScrollView of setting rows (account, app lock, wallpaper, language, privacy,
 * reminder, feedback, rate, share, about) and a version text. It also carries one bindable
 * variable, a UserProfileViewModel, whose setter is abstract, so the concrete subclass decides how
 * a new value reaches the views. Instances come from the static bind and inflate overloads, which
 * default the component and forward to ViewDataBinding for this layout.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.base.view.collapsingToolbarLayout.CustomizeCollapsingToolbarLayout;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.UserProfileViewModel;

public abstract class AbstractSettingMainBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout about;
    @NonNull
    public final ConstraintLayout account;
    @NonNull
    public final TextView accountText;
    /**
     * Material AppBarLayout. Together with ctl and the toolbar ConstraintLayout it makes up the
     * app bar region that sits inside the CoordinatorLayout named content.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView appLockText;
    @NonNull
    public final TextView changeWallpaperText;
    @NonNull
    public final ConstraintLayout clAppLock;
    @NonNull
    public final ConstraintLayout clChangeWallpaper;

    /**
     * Binding of an included layout, not a view: the head's views are fields of
     * SettingUserProfileHeadBinding.
     */
    @NonNull
    public final SettingUserProfileHeadBinding clHead;

    /**
     * A second include of the same kind, typed as UserLoginHeadBinding, so the two heads are
     * reached through separate binding objects.
     */
    @NonNull
    public final UserLoginHeadBinding clHeadAnno;
    @NonNull
    public final ConstraintLayout clLanguage;
    @NonNull
    public final ConstraintLayout clPrivacyAndSafety;
    @NonNull
    public final ConstraintLayout clReminder;
    /**
     * LinearLayout groups of rows. The fields are container1, container3 and container4; there is
     * no container2 field.
     */
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final LinearLayout container3;
    @NonNull
    public final LinearLayout container4;

    @NonNull
    public final CoordinatorLayout content;
    @NonNull
    public final CustomizeCollapsingToolbarLayout ctl;
    @NonNull
    public final ConstraintLayout feedback;
    @NonNull
    public final TextView feedbackText;
    /**
     * ImageViews tied by name to the account and feedback rows; ivFzeedbackRed is spelled as
     * declared and must be referenced that way.
     */
    @NonNull
    public final ImageView ivAccountRed;
    @NonNull
    public final ImageView ivAvatarToolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFzeedbackRed;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView menstrualPatternText;
    /**
     * Scrolling container for the rows; llContent is the LinearLayout typed separately beside it.
     */
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final ConstraintLayout rate;
    @NonNull
    public final TextView reminderText;
    /**
     * This class sets no adapter on it; the binding only holds the reference.
     */
    @NonNull
    public final RecyclerView rvAppState;
    @NonNull
    public final ConstraintLayout share;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvNickNameToolbar;

    /**
     * vbg and viewFeedback are typed only as View, so any API beyond View needs a cast.
     */
    @NonNull
    public final View vbg;
    @NonNull
    public final TextView version;
    @NonNull
    public final View viewFeedback;

    /**
     * Starts as null and is read back through getUserProfileViewModel. Assign it through
     * setUserProfileViewModel, because writing the field directly bypasses whatever the subclass
     * does in its setter.
     */
    @Bindable
    public UserProfileViewModel userProfileViewModel;

    /**
     * Takes every view in field order, with the two include bindings passed in already created.
     * The count goes to ViewDataBinding as the number of observed fields.
     */
    public AbstractSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout about, ConstraintLayout account, TextView accountText, AppBarLayout appBar,
                                         TextView appLockText, TextView changeWallpaperText, ConstraintLayout clAppLock,
                                         ConstraintLayout clChangeWallpaper, SettingUserProfileHeadBinding clHead, UserLoginHeadBinding clHeadAnno,
                                         ConstraintLayout clLanguage,
                                         ConstraintLayout clPrivacyAndSafety, ConstraintLayout clReminder, LinearLayout container1,
                                         LinearLayout container3, LinearLayout container4, CoordinatorLayout content,
                                         CustomizeCollapsingToolbarLayout ctl, ConstraintLayout feedback, TextView feedbackText,
                                         ImageView ivAccountRed, ImageView ivAvatarToolbar, ImageView ivBack, ImageView ivFzeedbackRed,
                                         LinearLayout llContent, TextView menstrualPatternText, NestedScrollView nsvContent,
                                         ConstraintLayout rate, TextView reminderText, RecyclerView rvAppState, ConstraintLayout share,
                                         ConstraintLayout toolbar, TextView tvNickNameToolbar, View vbg, TextView version, View viewFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.account = account;
        this.accountText = accountText;
        this.appBar = appBar;
        this.appLockText = appLockText;
        this.changeWallpaperText = changeWallpaperText;
        this.clAppLock = clAppLock;
        this.clChangeWallpaper = clChangeWallpaper;
        this.clHead = clHead;
        this.clHeadAnno = clHeadAnno;
        this.clLanguage = clLanguage;
        this.clPrivacyAndSafety = clPrivacyAndSafety;
        this.clReminder = clReminder;
        this.container1 = container1;
        this.container3 = container3;
        this.container4 = container4;
        this.content = content;
        this.ctl = ctl;
        this.feedback = feedback;
        this.feedbackText = feedbackText;
        this.ivAccountRed = ivAccountRed;
        this.ivAvatarToolbar = ivAvatarToolbar;
        this.ivBack = ivBack;
        this.ivFzeedbackRed = ivFzeedbackRed;
        this.llContent = llContent;
        this.menstrualPatternText = menstrualPatternText;
        this.nsvContent = nsvContent;
        this.rate = rate;
        this.reminderText = reminderText;
        this.rvAppState = rvAppState;
        this.share = share;
        this.toolbar = toolbar;
        this.tvNickNameToolbar = tvNickNameToolbar;
        this.vbg = vbg;
        this.version = version;
        this.viewFeedback = viewFeedback;
    }

    public static AbstractSettingMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for this layout is a subclass of this type.
        return (AbstractSettingMainBinding) ViewDataBinding.bind(component, view, R.layout.setting_fragment_user_profile_without_posts);
    }

    @NonNull
    public static AbstractSettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass implements this; getUserProfileViewModel returns whatever the subclass stores
     * in the field.
     */
    public abstract void setUserProfileViewModel(@Nullable UserProfileViewModel _userProfileViewModel);

    @Nullable
    public UserProfileViewModel getUserProfileViewModel() {
        return userProfileViewModel;
    }

    @Deprecated
    @NonNull
    public static AbstractSettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; with attachToRoot true, the inflated view is also added
        // to root.
        return (AbstractSettingMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment_user_profile_without_posts, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractSettingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root
        // itself.
        return (AbstractSettingMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment_user_profile_without_posts, null, false, component);
    }

}

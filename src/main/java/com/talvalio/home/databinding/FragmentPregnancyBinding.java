/*
 * Holds typed references to 26 members of the home_fragment_pregnancy_1 layout. These are plain
 * views, ConstraintLayout Group and Guideline helpers, custom views, and three nested binding
 * objects for included layouts. Static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the shorter
 * ones fill in DataBindingUtil's default component. A subclass supplies the views through the
 * constructor, which stores each in a final field so callers can read them without findViewById.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.scroll.ScrollListenerView;
import com.lannonex.base.view.textView.MoreTextView;
import com.talvalio.home.R;

public abstract class FragmentPregnancyBinding extends ViewDataBinding {

    @NonNull
    public final ScrollListenerView clCycle;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Group entries are ConstraintLayout helpers. Changing a Group's visibility applies to every
     * view it references, so toggling gPregnancyInfoBottom, gpContentType1 or gpContentType2 shows
     * or hides several views at once.
     */
    @NonNull
    public final Group gPregnancyInfoBottom;

    /**
     * A Guideline draws nothing. It is a layout anchor that other views constrain against.
     */
    @NonNull
    public final Guideline glBaby;

    @NonNull
    public final Group gpContentType1;

    @NonNull
    public final Group gpContentType2;

    @NonNull
    public final ImageView ivBaby;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final IconTextView ivHeight;

    @NonNull
    public final IconTextView ivWeight;

    /**
     * Nested bindings expose the views of their own layouts, so reach those views through these
     * objects rather than through this class.
     */
    @NonNull
    public final HomeLayoutExploreMoreBinding layoutExploreMore;

    @NonNull
    public final LayoutForYouBinding layoutForYou;

    @NonNull
    public final LayoutPageTitleBinding layoutTitle;

    @NonNull
    public final MoreTextView tvContent1;

    @NonNull
    public final MoreTextView tvContent2;

    @NonNull
    public final TextView tvHeightContent;

    @NonNull
    public final TextView tvHeightTitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLogPeriod;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvWeightContent;

    @NonNull
    public final TextView tvWeightTitle;

    @NonNull
    public final View vPregnancyInfoBg;

    @NonNull
    public final View viewBottom;

    /**
     * Many neighbouring parameters share the TextView type, so a swapped argument still compiles
     * and silently lands in the wrong field.
     */
    public FragmentPregnancyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollListenerView clCycle,
            ConstraintLayout clRoot,
            Group gPregnancyInfoBottom,
            Guideline glBaby,
            Group gpContentType1,
            Group gpContentType2,
            ImageView ivBaby,
            ImageView ivBg,
            IconTextView ivHeight,
            IconTextView ivWeight,
            HomeLayoutExploreMoreBinding layoutExploreMore,
            LayoutForYouBinding layoutForYou,
            LayoutPageTitleBinding layoutTitle,
            MoreTextView tvContent1,
            MoreTextView tvContent2,
            TextView tvHeightContent,
            TextView tvHeightTitle,
            TextView tvHint,
            TextView tvLogPeriod,
            TextView tvSignIn,
            TextView tvTitle1,
            TextView tvTitle2,
            TextView tvWeightContent,
            TextView tvWeightTitle,
            View vPregnancyInfoBg,
            View viewBottom) {
        // _localFieldCount tells the library how many observable fields this binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCycle = clCycle;
        this.clRoot = clRoot;
        this.gPregnancyInfoBottom = gPregnancyInfoBottom;
        this.glBaby = glBaby;
        this.gpContentType1 = gpContentType1;
        this.gpContentType2 = gpContentType2;
        this.ivBaby = ivBaby;
        this.ivBg = ivBg;
        this.ivHeight = ivHeight;
        this.ivWeight = ivWeight;
        this.layoutExploreMore = layoutExploreMore;
        this.layoutForYou = layoutForYou;
        this.layoutTitle = layoutTitle;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvHeightContent = tvHeightContent;
        this.tvHeightTitle = tvHeightTitle;
        this.tvHint = tvHint;
        this.tvLogPeriod = tvLogPeriod;
        this.tvSignIn = tvSignIn;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvWeightContent = tvWeightContent;
        this.tvWeightTitle = tvWeightTitle;
        this.vPregnancyInfoBg = vPregnancyInfoBg;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentPregnancyBinding>inflateInternal(inflater, R.layout.home_fragment_pregnancy_1, null, false, component);
    }

    @NonNull
    public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root gives the new view layout params from that parent, and attachToRoot decides
        // whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads take an explicit component, which the non-deprecated ones
        // replace with the default component.
        return ViewDataBinding.<FragmentPregnancyBinding>inflateInternal(inflater, R.layout.home_fragment_pregnancy_1, root, attachToRoot, component);
    }

    public static FragmentPregnancyBinding bind(@NonNull View view) {
        // Binds a view already inflated from home_fragment_pregnancy_1, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPregnancyBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a ViewDataBinding, which is cast here to this layout's binding type.
        return (FragmentPregnancyBinding)bind(component, view, R.layout.home_fragment_pregnancy_1);
    }
}

/*
 * Binds the home_item_pregnancy_article layout, which exposes one WebView, to a
 * PregnancyWeekConfigDetail variable. The detail lives in the @Bindable field mDetail, and
 * getDetail reads it. The abstract setDetail leaves to a subclass how a new detail is stored and
 * applied. Instances come from the static inflate and bind overloads, which all use that one
 * layout id.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;
import com.talvalio.home.data.db.PregnancyWeekConfigDetail;

public abstract class ItemPregnancyArticleBinding extends ViewDataBinding {

    /**
     * Null until a detail is set, so getDetail can return null.
     */
    @Bindable
    public PregnancyWeekConfigDetail mDetail;

    @NonNull
    public final WebView webView;

    /**
     * Only the WebView is a view argument. mDetail is not set here and starts null.
     */
    public ItemPregnancyArticleBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ItemPregnancyArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPregnancyArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached, so the caller must place the returned root view.
        return ViewDataBinding.<ItemPregnancyArticleBinding>inflateInternal(inflater, R.layout.home_item_pregnancy_article, null, false, component);
    }

    @NonNull
    public static ItemPregnancyArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPregnancyArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params, and attachToRoot true also adds the view to root.
        return ViewDataBinding.<ItemPregnancyArticleBinding>inflateInternal(inflater, R.layout.home_item_pregnancy_article, root, attachToRoot, component);
    }

    public static ItemPregnancyArticleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPregnancyArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a home_item_pregnancy_article inflation. The result is cast to
        // this type.
        return (ItemPregnancyArticleBinding)bind(component, view, R.layout.home_item_pregnancy_article);
    }

    /**
     * Gets the detail
     */
    @Nullable
    public PregnancyWeekConfigDetail getDetail() {
        return mDetail;
    }

    /**
     * Sets the given detail
     */
    public abstract void setDetail(@Nullable PregnancyWeekConfigDetail detail);
}

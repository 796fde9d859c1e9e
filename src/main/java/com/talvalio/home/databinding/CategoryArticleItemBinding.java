/*
 * Exposes the image, arrow, three text views and bottom divider of the home_item_category_article
 * layout as typed fields, with static factories for inflating that layout or binding to an
 * inflated copy. Each factory resolves to ViewDataBinding.inflateInternal or bind with the same
 * layout id and casts the result to this type. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

/**
 * Abstract because the concrete subclass registered for this layout provides the rebinding
 * methods; this class only fixes the view fields and the factories.
 */
public abstract class CategoryArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMomentNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBottom;

    /**
     * Copies each view argument into its final field with no checks, so a subclass must pass the
     * views in this parameter order.
     */
    public CategoryArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ImageView ivArrowRight
        , TextView tvDay
        , TextView tvMomentNum
        , TextView tvTitle
        , View viewBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivArrowRight = ivArrowRight;
        this.tvDay = tvDay;
        this.tvMomentNum = tvMomentNum;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * Suited to a row view that was inflated elsewhere, as in an adapter's view holder; the view
     * must be the root of home_item_category_article.
     */
    public static CategoryArticleItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every bind path ends here, so this is where the layout id that selects the concrete class is
     * fixed.
     */
    @Deprecated
    public static CategoryArticleItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CategoryArticleItemBinding) bind(component, view, R.layout.home_item_category_article);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the new row, which is the
     * usual choice for list adapters.
     */
    @NonNull
    public static CategoryArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CategoryArticleItemBinding) inflateInternal(inflater, R.layout.home_item_category_article,
            root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new root has no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static CategoryArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachToRoot to inflateInternal, so the tree is only
     * created and never attached.
     */
    @NonNull
    @Deprecated
    public static CategoryArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CategoryArticleItemBinding) inflateInternal(inflater, R.layout.home_item_category_article, null, false, component);
    }
}

/*
 * Gives typed access to the base_item_category_article layout, exposing two IconTextViews, an
 * ImageView and three TextViews. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id, and bind and bindWithComponent wrap an existing view. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Subclasses supply the located
 * views to the constructor in positional order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.lannonex.base.view.IconTextView;

public abstract class BaseItemCategoryArticleBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView commentsIcon;

  @NonNull
  public final IconTextView viewsIcon;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchCount;

  /**
   * Parameter names differ from the fields: itvComments becomes commentsIcon, itvViews becomes
   * viewsIcon, ivArticle becomes articleImage, tvCommentNum becomes commentCount, tvTitle becomes
   * title and tvWatchNum becomes watchCount. Because the argument order is positional, swapping
   * two views of the same type compiles without error and silently binds the wrong view.
   */
  public BaseItemCategoryArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView itvComments, IconTextView itvViews, ImageView ivArticle,
      TextView tvCommentNum, TextView tvTitle, TextView tvWatchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsIcon = itvComments;
    this.viewsIcon = itvViews;
    this.articleImage = ivArticle;
    this.commentCount = tvCommentNum;
    this.title = tvTitle;
    this.watchCount = tvWatchNum;
  }

  @NonNull
  public static BaseItemCategoryArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemCategoryArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaseItemCategoryArticleBinding>inflateInternal(inflater, R.layout.base_item_category_article, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemCategoryArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemCategoryArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<BaseItemCategoryArticleBinding>inflateInternal(inflater, R.layout.base_item_category_article, null, false, component);
  }

  public static BaseItemCategoryArticleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemCategoryArticleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under this layout id and narrows it to this type.
    return (BaseItemCategoryArticleBinding)bind(component, view, R.layout.base_item_category_article);
  }
}

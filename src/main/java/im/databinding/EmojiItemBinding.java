/*
 * Exposes the emoji text and the root container of the emoji item layout, and builds a binding for
 * it either by inflating the layout or by attaching to an existing view. All inflate overloads
 * reach ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads
 * reach the base bind lookup. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class EmojiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView emojiText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A subclass passes the views it resolved from the inflated layout; both fields are final and
   * set only here.
   */
  public EmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emojiText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiText = emojiText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (EmojiItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_emoji_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view; only when attachToRoot is true are the
    // views also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EmojiItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.im_emoji_item_layout, root, attachToRoot, bindingComponent);
  }

  public static EmojiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from this layout resource, since the result is cast to EmojiItemBinding.
    return (EmojiItemBinding)bind(bindingComponent, view, R.layout.im_emoji_item_layout);
  }
}

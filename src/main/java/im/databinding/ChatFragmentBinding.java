/*
 * Data-binding base for the im_fragment_chat layout. It holds typed references to the chat list,
 * the top bar with its back arrow, avatar, name and more button, and the input panel. The inflate
 * overloads add the default binding component and inflate the layout, optionally attached to a
 * parent. bind and bindWith wrap an existing view of that layout. A subclass constructor resolves
 * every view and passes it in.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.arrow.ArrowLeftView;
import com.talvalio.im.R;
import com.talvalio.im.ui.chat.view.BaseInputPanel;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final BaseInputPanel inputPanel;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ArrowLeftView tvBack;

  @NonNull
  public final IconTextView tvMore;

  @NonNull
  public final TextView tvName;

  public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, ImageView imgAvatar, BaseInputPanel inputPanel,
      ConstraintLayout layoutTop, ArrowLeftView tvBack, IconTextView tvMore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.imgAvatar = imgAvatar;
    this.inputPanel = inputPanel;
    this.layoutTop = layoutTop;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return (ChatFragmentBinding)inflateInternal(inflater, R.layout.im_fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (ChatFragmentBinding)inflateInternal(inflater, R.layout.im_fragment_chat, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The result is cast to ChatFragmentBinding, the type the layout id is meant to produce.
    return (ChatFragmentBinding)bind(component, view, R.layout.im_fragment_chat);
  }
}

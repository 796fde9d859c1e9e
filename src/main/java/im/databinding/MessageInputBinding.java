/*
 * Data-binding base for the im_message_input_layout layout. It exposes the text field,
 * keyboard-height frame, root, send icon and label, and emoji layout, plus a bindable
 * BaseInputPanel variable. The inflate overloads add the default binding component before
 * inflating, and bind and bindWith wrap an existing view of that layout. getInputPanel reads the
 * stored panel. setInputPanel is abstract, so a subclass decides how a new panel is stored and
 * applied.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.im.R;
import com.talvalio.im.ui.chat.emoji.EmojiLayout;
import com.talvalio.im.ui.chat.emoji.KeyboardHeightFrameLayout;
import com.talvalio.im.ui.chat.view.BaseInputPanel;

public abstract class MessageInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final KeyboardHeightFrameLayout keyboardLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final IconTextView sendIv;

  @NonNull
  public final TextView sendLabelTv;

  @NonNull
  public final EmojiLayout viewEmoji;

  @Bindable
  public BaseInputPanel mInputPanel;

  /**
   * Only the six views are passed in here; the panel variable is set afterwards through
   * setInputPanel.
   */
  public MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, KeyboardHeightFrameLayout keyboardLayout, ConstraintLayout layoutRoot,
      IconTextView sendIv, TextView sendLabelTv, EmojiLayout viewEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.keyboardLayout = keyboardLayout;
    this.layoutRoot = layoutRoot;
    this.sendIv = sendIv;
    this.sendLabelTv = sendLabelTv;
    this.viewEmoji = viewEmoji;
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return (MessageInputBinding)inflateInternal(inflater, R.layout.im_message_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (MessageInputBinding)inflateInternal(inflater, R.layout.im_message_input_layout, null, false, component);
  }

  public static MessageInputBinding bind(@NonNull View view) {
    // Delegates with the default component, so bind and bindWith differ only in who picks the
    // component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageInputBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (MessageInputBinding)bind(component, view, R.layout.im_message_input_layout);
  }

  @Nullable
  public BaseInputPanel getInputPanel() {
    // May return null, both before any panel is set and after null was set.
    return mInputPanel;
  }

  /**
   * Abstract, so the layout-specific subclass decides how the panel is kept and when the layout
   * rebinds.
   */
  public abstract void setInputPanel(@Nullable BaseInputPanel inputPanel);
}

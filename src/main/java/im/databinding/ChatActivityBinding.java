/*
 * Data-binding base for the im_activity_chat layout, exposing its root FrameLayout. The inflate
 * overloads fill in the default binding component and inflate that layout, optionally into a
 * parent. bind and bindWith attach to a view that is already inflated. Every path casts the
 * ViewDataBinding result to this type. The class is abstract, so a subclass supplies the binding
 * logic.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.im.R;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to it.
    return (ChatActivityBinding)inflateInternal(inflater, R.layout.im_activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ChatActivityBinding)inflateInternal(inflater, R.layout.im_activity_chat, null, false, component);
  }

  public static ChatActivityBinding bind(@NonNull View view) {
    // Delegates with the default component, so bind and bindWith differ only in who picks the
    // component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (ChatActivityBinding)bind(component, view, R.layout.im_activity_chat);
  }
}

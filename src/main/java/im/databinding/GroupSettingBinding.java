/*
 * Declares the group settings screen binding: final references to twenty-five views and two
 * bindable variables, a GroupViewModel and the GroupSettingsActivity. Each inflate and bind
 * overload resolves through R.layout.im_activity_group_setting; the overloads without a component
 * parameter pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. setViewModel and setActivity are abstract, so the
 * concrete binding decides how each new value marks state dirty and triggers a rebind. The getters
 * only return the stored fields, which stay null until set.
 */
package im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.arrow.ArrowRightView;
import com.lannonex.base.view.switchButton.SwitchButton;
import com.talvalio.im.R;
import com.talvalio.im.ui.group.setting.GroupSettingsActivity;
import com.talvalio.im.ui.group.setting.GroupViewModel;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class GroupSettingBinding extends ViewDataBinding {
  /**
   * Views stay fixed for the life of the binding; only mViewModel and mActivity change after
   * construction.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * The five divider fields are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final ConstraintLayout muteLayout;

  @NonNull
  public final ConstraintLayout clearLayout;

  @NonNull
  public final ConstraintLayout exitLayout;

  /**
   * Holds the member list; its adapter and layout manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView memberListView;

  @NonNull
  public final SwitchButton muteSwitch;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final IconTextView exitButton;

  @NonNull
  public final ArrowRightView arrowRight;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView groupIdText;

  @NonNull
  public final TextView ownerText;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  public GroupViewModel mViewModel;

  /**
   * Held as a bindable variable like the view model and read back by getActivity; null until
   * setActivity is called.
   */
  @Bindable
  public GroupSettingsActivity mActivity;

  /**
   * Takes the twenty-five views in the same order as the field declarations and stores each in its
   * final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public GroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, View divider1, View divider2, View divider3, View divider4,
      View divider5, ConstraintLayout nameLayout, ConstraintLayout noticeLayout,
      ConstraintLayout inviteLayout, LinearLayout bottomLayout, ConstraintLayout memberLayout,
      ConstraintLayout muteLayout, ConstraintLayout clearLayout, ConstraintLayout exitLayout,
      RecyclerView memberListView, SwitchButton muteSwitch, SuperTitleBar titleBar,
      TextView nameText, TextView noticeText, TextView inviteText, IconTextView exitButton,
      ArrowRightView arrowRight, TextView memberCountText, TextView groupIdText,
      TextView ownerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.nameLayout = nameLayout;
    this.noticeLayout = noticeLayout;
    this.inviteLayout = inviteLayout;
    this.bottomLayout = bottomLayout;
    this.memberLayout = memberLayout;
    this.muteLayout = muteLayout;
    this.clearLayout = clearLayout;
    this.exitLayout = exitLayout;
    this.memberListView = memberListView;
    this.muteSwitch = muteSwitch;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.inviteText = inviteText;
    this.exitButton = exitButton;
    this.arrowRight = arrowRight;
    this.memberCountText = memberCountText;
    this.groupIdText = groupIdText;
    this.ownerText = ownerText;
  }

  @NonNull
  public static GroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object unused) {
    // The parameter named unused is forwarded as the binding component to inflateInternal.
    return ViewDataBinding.<GroupSettingBinding>inflateInternal(inflater, R.layout.im_activity_group_setting, root, attachToRoot, unused);
  }

  @NonNull
  public static GroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<GroupSettingBinding>inflateInternal(inflater, R.layout.im_activity_group_setting, null, false, unused);
  }

  public static GroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupSettingBinding bind(@NonNull View view, @Nullable Object unused) {
    // Passes the component argument and the settings layout id to ViewDataBinding.bind and casts
    // the result.
    return (GroupSettingBinding)bind(unused, view, R.layout.im_activity_group_setting);
  }

  /**
   * Abstract; the concrete binding stores the view model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    // Plain read of the field, with no lock and no rebind.
    return mViewModel;
  }

  /**
   * Abstract counterpart for the activity variable; the value may be null.
   */
  public abstract void setActivity(@Nullable GroupSettingsActivity activity);

  @Nullable
  public GroupSettingsActivity getActivity() {
    return mActivity;
  }
}

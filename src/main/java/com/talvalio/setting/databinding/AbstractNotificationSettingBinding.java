/*
 * Holds typed references to the views of the setting_fragment_notifications layout: nine rows
 * (AtMe, CommentLikes, CommentReplies, Comments, GroupChat, Likes, NewFollowers, PrivateChat,
 * Votes), each with a ConstraintLayout, an ImageView and a TextView, plus a title bar and an
 * included header binding. Callers get an instance through bind on an existing view or through
 * inflate. The overloads without a component fill in DataBindingUtil's default and forward; the
 * component overloads ask ViewDataBinding for the layout's binding and cast it to this class. The
 * constructor only stores what it receives, so a subclass must pass views in parameter order.
 */
package com.talvalio.setting.databinding;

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

import app.databinding.NotificationHeadBinding;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class AbstractNotificationSettingBinding extends ViewDataBinding {

    /**
     * The fields come in threes that share a suffix, e.g. clLikes, ivLikesAccount and tvLikes; the
     * cl fields are the ConstraintLayouts of those rows.
     */
    @NonNull
    public final ConstraintLayout clAtMe;
    @NonNull
    public final ConstraintLayout clCommentLikes;
    @NonNull
    public final ConstraintLayout clCommentReplies;
    @NonNull
    public final ConstraintLayout clComments;
    @NonNull
    public final ConstraintLayout clGroupChat;
    @NonNull
    public final ConstraintLayout clLikes;
    @NonNull
    public final ConstraintLayout clNewFollowers;
    @NonNull
    public final ConstraintLayout clPrivateChat;
    @NonNull
    public final ConstraintLayout clVotes;
    /**
     * ImageViews of the nine rows, declared in the same alphabetical order as the containers
     * above; ivAtme is spelled as declared and must be referenced that way.
     */
    @NonNull
    public final ImageView ivAtme;
    @NonNull
    public final ImageView ivCommentLikesAccount;
    @NonNull
    public final ImageView ivCommentRepliesAccount;
    @NonNull
    public final ImageView ivCommentsAccount;
    @NonNull
    public final ImageView ivGroupChat;
    @NonNull
    public final ImageView ivLikesAccount;
    @NonNull
    public final ImageView ivNewFollowers;
    @NonNull
    public final ImageView ivPrivateChat;
    @NonNull
    public final ImageView ivVotesAccount;
    /**
     * Binding of an included layout rather than a view, so the header's own views are reached
     * through this object's fields.
     */
    @NonNull
    public final NotificationHeadBinding notificationHead;
    /**
     * Typed as the library's SuperTitleBar, so callers can use its API without casting.
     */
    @NonNull
    public final SuperTitleBar titlebar;
    /**
     * TextViews for the same nine rows, in the same order as the containers and images.
     */
    @NonNull
    public final TextView tvAtMe;
    @NonNull
    public final TextView tvCommentLikes;
    @NonNull
    public final TextView tvCommentReplies;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvGroupChat;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvNewFollowers;
    @NonNull
    public final TextView tvPrivateChat;
    @NonNull
    public final TextView tvVotes;

    /**
     * Parameters follow the field order. Swapping two arguments of the same type would still
     * compile, but it would point the fields at the wrong views.
     */
    public AbstractNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout clAtMe, ConstraintLayout clCommentLikes, ConstraintLayout clCommentReplies,
                                                 ConstraintLayout clComments, ConstraintLayout clGroupChat, ConstraintLayout clLikes,
                                                 ConstraintLayout clNewFollowers, ConstraintLayout clPrivateChat, ConstraintLayout clVotes,
                                                 ImageView ivAtme, ImageView ivCommentLikesAccount, ImageView ivCommentRepliesAccount,
                                                 ImageView ivCommentsAccount, ImageView ivGroupChat, ImageView ivLikesAccount,
                                                 ImageView ivNewFollowers, ImageView ivPrivateChat, ImageView ivVotesAccount,
                                                 NotificationHeadBinding notificationHead, SuperTitleBar titlebar, TextView tvAtMe,
                                                 TextView tvCommentLikes, TextView tvCommentReplies, TextView tvComments, TextView tvGroupChat,
                                                 TextView tvLikes, TextView tvNewFollowers, TextView tvPrivateChat, TextView tvVotes) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAtMe = clAtMe;
        this.clCommentLikes = clCommentLikes;
        this.clCommentReplies = clCommentReplies;
        this.clComments = clComments;
        this.clGroupChat = clGroupChat;
        this.clLikes = clLikes;
        this.clNewFollowers = clNewFollowers;
        this.clPrivateChat = clPrivateChat;
        this.clVotes = clVotes;
        this.ivAtme = ivAtme;
        this.ivCommentLikesAccount = ivCommentLikesAccount;
        this.ivCommentRepliesAccount = ivCommentRepliesAccount;
        this.ivCommentsAccount = ivCommentsAccount;
        this.ivGroupChat = ivGroupChat;
        this.ivLikesAccount = ivLikesAccount;
        this.ivNewFollowers = ivNewFollowers;
        this.ivPrivateChat = ivPrivateChat;
        this.ivVotesAccount = ivVotesAccount;
        this.notificationHead = notificationHead;
        this.titlebar = titlebar;
        this.tvAtMe = tvAtMe;
        this.tvCommentLikes = tvCommentLikes;
        this.tvCommentReplies = tvCommentReplies;
        this.tvComments = tvComments;
        this.tvGroupChat = tvGroupChat;
        this.tvLikes = tvLikes;
        this.tvNewFollowers = tvNewFollowers;
        this.tvPrivateChat = tvPrivateChat;
        this.tvVotes = tvVotes;
    }

    public static AbstractNotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding registered for setting_fragment_notifications is a
        // subclass of this type.
        return (AbstractNotificationSettingBinding) ViewDataBinding.bind(component, view, R.layout.setting_fragment_notifications);
    }

    @NonNull
    public static AbstractNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters; when attachToRoot is true, the new view is also
        // added to root.
        return (AbstractNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no container layout parameters until
        // someone attaches it.
        return (AbstractNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_fragment_notifications, null, false, component);
    }

}

package com.lannonex.talvalio;

import com.lannonex.base.data.event.CommunityMessagesNumberEvent;
import com.lannonex.base.data.event.HideFollowingNewViewEvent;
import com.lannonex.base.data.event.ThemeChangeEvent;
import com.lannonex.base.data.event.UserFollowEvent;
import com.lannonex.base.data.event.WarmthScrollToTopEvent;
import com.lannonex.base.model.event.WarmthCommentSendEvent;
import com.lannonex.base.model.event.WarmthHintDialogEvent;
import com.lannonex.base.model.event.WarmthListRefreshEvent;
import com.lannonex.base.ui.preview.MediaPreviewDeleteEvent;
import com.lannonex.base.view.dialog.send.SendDialogEvent;
import com.talvalio.community.CommunityFragment;
import com.talvalio.community.core.WarmthBaseDataBindFragment;
import com.talvalio.community.data.event.WarmthAuthorizationEvent;
import com.talvalio.community.data.event.WarmthDeleteEvent;
import com.talvalio.community.data.event.WarmthLikeEvent;
import com.talvalio.community.data.event.WarmthReleaseEvent;
import com.talvalio.community.data.event.WarmthVoteEvent;
import com.talvalio.community.ui.topic.WarmthContentListFragment;
import com.talvalio.community.ui.video.dialog.VideoCommentsFragment;
import com.talvalio.community.ui.warmth.CommunityExploreFragment;
import com.talvalio.community.ui.warmth.WarmthCategoryFragment;
import com.talvalio.community.ui.warmth.detail.WarmthCommentsFragment;
import com.talvalio.community.ui.warmth.detail.WarmthDetailActivity;
import com.talvalio.community.ui.warmth.detail.WarmthDetailCommentsFragment;
import com.talvalio.community.ui.warmth.release.NormalPostsFragment;
import com.talvalio.community.ui.warmth.release.WarmthReleaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import pa.b_2;
import pa.c_2;
import pa.d_2;
import pa.e_2;

/**
 * Subscriber index that maps each subscriber class to its {@link
 * org.greenrobot.eventbus.Subscribe} methods.
 */
public class CommunityEventIndex implements d_2 {

    /**
     * Filled once during class initialization. Lookups match the exact subscriber class.
     */
    public static final Map<Class<?>, c_2> infoByClass = new HashMap<>();

    static {
        // Method names are plain strings. Renaming a subscriber method without updating its entry
        // here breaks the mapping, and the compiler does not catch it. Every entry here uses
        // ThreadMode.MAIN, so handlers run on the main thread and must not block.
        addInfo(new b_2(CommunityFragment.class, true,
                new e_2[]{new e_2("onMainEvent", CommunityMessagesNumberEvent.class, ThreadMode.MAIN),
                        new e_2("onThemeChangeEvent", ThemeChangeEvent.class, ThreadMode.MAIN),}));

        // Two classes handle the same event type, and each needs its own entry because entries are
        // keyed by subscriber class.
        addInfo(new b_2(NormalPostsFragment.class, true,
                new e_2[]{new e_2("onMainEvent", MediaPreviewDeleteEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(WarmthReleaseActivity.class, true,
                new e_2[]{new e_2("onMainEvent", MediaPreviewDeleteEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(WarmthDetailCommentsFragment.class, true,
                new e_2[]{new e_2("onMainEvent", WarmthCommentSendEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(WarmthCategoryFragment.class, true,
                new e_2[]{new e_2("onMainEvent", WarmthScrollToTopEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(WarmthContentListFragment.class, true,
                new e_2[]{new e_2("onThemeChangeEvent", ThemeChangeEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(CommunityExploreFragment.class, true,
                new e_2[]{new e_2("onMainEvent", HideFollowingNewViewEvent.class,
                        ThreadMode.MAIN),}));

        // Both entries share the name "onMainEvent" and differ only in event type. Each pair must
        // match an overload whose parameter is that exact event class.
        addInfo(new b_2(WarmthDetailActivity.class, true,
                new e_2[]{new e_2("onMainEvent", WarmthCommentSendEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", UserFollowEvent.class, ThreadMode.MAIN),}));

        // This entry is keyed on this exact class only. Adding or renaming an overload in it means
        // updating this list.
        addInfo(new b_2(WarmthBaseDataBindFragment.class, true,
                new e_2[]{new e_2("onMainEvent", WarmthReleaseEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthDeleteEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthAuthorizationEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthLikeEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthVoteEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", UserFollowEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthCommentSendEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", SendDialogEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthHintDialogEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthListRefreshEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(VideoCommentsFragment.class, true,
                new e_2[]{new e_2("onMainEvent", WarmthLikeEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", SendDialogEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", WarmthCommentSendEvent.class, ThreadMode.MAIN),}));

        addInfo(new b_2(WarmthCommentsFragment.class, true,
                new e_2[]{new e_2("onMainEvent", WarmthCommentSendEvent.class, ThreadMode.MAIN),}));

    }

    /**
     * A second registration for the same class silently overwrites the first.
     */
    public static void addInfo(c_2 info) {
        infoByClass.put(info.b(), info);
    }

    @Override
    public c_2 a(Class<?> subscriberClass) {
        // Classes that were never registered return null.
        c_2 info = infoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

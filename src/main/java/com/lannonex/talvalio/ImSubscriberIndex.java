package com.lannonex.talvalio;

import com.lannonex.base.data.event.AppForegroundEvent;
import com.lannonex.base.data.event.LoginEvent;
import com.lannonex.base.data.event.MainActivityEvent;
import com.lannonex.base.data.event.RCLoginSuccessEvent;
import com.lannonex.base.data.event.UserFollowEvent;
import com.lannonex.base.im.net.ChatGroupInfo;
import com.lannonex.base.model.event.ShareArticleToFriendEvent;
import com.lannonex.base.model.event.ShareMomentToFriendEvent;
import com.talvalio.im.RCSDKHelper;
import com.talvalio.im.bean.SendMessageResult;
import com.talvalio.im.helper.IMShareHelper;
import com.talvalio.im.helper.PopupMsgHelper;
import com.talvalio.im.ui.IMChatListFragment;
import com.talvalio.im.ui.chat.IMChatFragment;
import com.talvalio.im.ui.chat.settings.PrivateChatSettingsActivity;
import com.talvalio.im.ui.group.IMGroupChatFragment;
import com.talvalio.im.ui.group.list.MyGroupListActivity;
import com.talvalio.im.ui.group.setting.GroupSettingsActivity;
import com.talvalio.im.ui.group.setting.GroupViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import model.IdTriple;
import model.GroupOptions;
import model.IntHolder;
import model.RemoveSuccessEvent;
import model.TargetId;
import model.TextHolder;

import pa.b_2;
import pa.c_2;
import pa.d_2;
import pa.e_2;

// Event subscriber index for the chat screens and helpers.
public class ImSubscriberIndex implements d_2 {
    /**
     * Declared before the static block so the map exists when the registrations run. Static
     * initializers execute in textual order.
     */
    public static final Map<Class<?>, c_2> subscriberInfos = new HashMap<>();

    static {

        // Each class is registered once here. A second registration with the same b() key would
        // replace this one rather than add to it.
        putSubscriberInfo(new b_2(IMChatFragment.class, true,
                new e_2[]{
                        new e_2("onEvent", IntHolder.class, ThreadMode.MAIN),
                        new e_2("onEvent", TargetId.class, ThreadMode.MAIN),
                        new e_2("onEvent", SendMessageResult.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(GroupSettingsActivity.class, true,
                new e_2[]{
                        new e_2("onMainEvent", RemoveSuccessEvent.class, ThreadMode.MAIN),
                }));

        // Handlers are given as name strings beside their event class. The compiler does not check
        // a renamed method or a changed parameter type.
        putSubscriberInfo(new b_2(IMChatListFragment.class, true,
                new e_2[]{
                        new e_2("onEvent", TextHolder.class, ThreadMode.MAIN),
                        new e_2("onEvent", RCLoginSuccessEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", ChatGroupInfo.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", IdTriple.class, ThreadMode.MAIN),
                        new e_2("onEvent", GroupOptions.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(IMShareHelper.class, true,
                new e_2[]{
                        new e_2("onMainEvent", ShareMomentToFriendEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", ShareArticleToFriendEvent.class, ThreadMode.MAIN),
                }));

        // IMChatListFragment and IMGroupChatFragment also list GroupOptions, so each class keeps
        // its own entry for it.
        putSubscriberInfo(new b_2(MyGroupListActivity.class, true,
                new e_2[]{
                        new e_2("onEvent", GroupOptions.class, ThreadMode.MAIN),
                }));

        // PopupMsgHelper also lists MainActivityEvent, so removing it here leaves that other entry
        // in place.
        putSubscriberInfo(new b_2(RCSDKHelper.class, true,
                new e_2[]{
                        new e_2("onMainEvent", LoginEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", AppForegroundEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", MainActivityEvent.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(IMGroupChatFragment.class, true,
                new e_2[]{
                        new e_2("onEvent", IntHolder.class, ThreadMode.MAIN),
                        new e_2("onEvent", TargetId.class, ThreadMode.MAIN),
                        new e_2("onEvent", GroupOptions.class, ThreadMode.MAIN),
                        new e_2("onEvent", SendMessageResult.class, ThreadMode.MAIN)
                }));

        putSubscriberInfo(new b_2(GroupViewModel.class, true,
                new e_2[]{
                        new e_2("onMainEvent", ChatGroupInfo.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(PrivateChatSettingsActivity.class, true,
                new e_2[]{
                        new e_2("onMainEvent", UserFollowEvent.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(PopupMsgHelper.class, true,
                new e_2[]{
                        new e_2("onMainEvent", MainActivityEvent.class, ThreadMode.MAIN),
                }));

    }

    /**
     * This is public and static, so entries can also be added after class loading, not only from
     * the block above.
     */
    public static void putSubscriberInfo(c_2 subscriberInfo) {
        subscriberInfos.put(subscriberInfo.b(), subscriberInfo);
    }

    @Override
    public c_2 a(Class<?> subscriberClass) {
        // Returns null for any class without its own entry, including subclasses of registered
        // classes.
        return subscriberInfos.get(subscriberClass);
    }
}

package com.lannonex.talvalio;

import com.lannonex.base.data.event.CommunityAdReadyEvent;
import com.lannonex.base.data.event.CommunityMessagesNumberEvent;
import com.lannonex.base.data.event.HomeOpenStateRecordPageEvent;
import com.lannonex.base.data.event.PushIdEvent;
import com.lannonex.base.data.event.RefreshCalendarEvent;
import com.lannonex.base.data.event.SettingRedEvent;
import com.lannonex.base.data.event.ThemeChangeEvent;
import com.talvalio.home.data.event.HomeEvent;
import com.talvalio.home.ui.BaseHomeFragment;
import com.talvalio.home.ui.HomePregnancyFragment;
import com.talvalio.home.ui.NewHomeFragment;
import com.talvalio.home.ui.NewHomeV2Fragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import pa.b_2;
import pa.c_2;
import pa.d_2;
import pa.e_2;

// Event subscriber index for the home screens.
public class TalvalioSubscriberIndex implements d_2 {
    /**
     * Must stay declared above the static block. Static initializers run in textual order, so the
     * registrations below would otherwise find a null map.
     */
    public static final Map<Class<?>, c_2> subscriberInfos = new HashMap<>();

    static {
        // Handler method names are plain strings, so the compiler does not check a rename in the
        // listed class.
        putSubscriberInfo(new b_2(BaseHomeFragment.class, true,
                new e_2[]{
                        new e_2("onMainEvent", SettingRedEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", CommunityMessagesNumberEvent.class, ThreadMode.MAIN),
                        new e_2("onCommunityAdReadyEvent", CommunityAdReadyEvent.class, ThreadMode.MAIN, 0, true),
                        new e_2("onMainEvent", RefreshCalendarEvent.class, ThreadMode.MAIN),
                        new e_2("onHomeEvent", HomeOpenStateRecordPageEvent.class, ThreadMode.MAIN),
                        new e_2("onMainEvent", PushIdEvent.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(NewHomeFragment.class, true,
                new e_2[]{
                        new e_2("onHomeEvent", HomeEvent.class, ThreadMode.MAIN),
                        new e_2("onThemeChangeEvent", ThemeChangeEvent.class, ThreadMode.MAIN),
                }));

        putSubscriberInfo(new b_2(HomePregnancyFragment.class, true,
                new e_2[]{
                        new e_2("onHomeEvent", HomeEvent.class, ThreadMode.MAIN),
                        new e_2("onThemeChangeEvent", ThemeChangeEvent.class, ThreadMode.MAIN, 0, true),
                }));

        putSubscriberInfo(new b_2(NewHomeV2Fragment.class, true,
                new e_2[]{
                        new e_2("onHomeEvent", HomeEvent.class, ThreadMode.MAIN),
                        new e_2("onThemeChangeEvent", ThemeChangeEvent.class, ThreadMode.MAIN),
                }));
    }

    public static void putSubscriberInfo(c_2 subscriberInfo) {
        // Entries are keyed by b(); registering a second entry with an equal key replaces the
        // first.
        subscriberInfos.put(subscriberInfo.b(), subscriberInfo);
    }

    @Override
    public c_2 a(Class<?> subscriberClass) {
        // Only an exact key match is found. A subclass with no entry of its own gets null, never
        // its superclass's entry.
        c_2 info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

package com.lannonex.talvalio;

import com.lannonex.base.data.event.RefreshCalendarEvent;
import com.talvalio.calendar.ui.CalendarFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import pa.b_2;
import pa.c_2;
import pa.d_2;
import pa.e_2;

/**
 * Subscriber index that maps each subscriber class to its
 * {@link org.greenrobot.eventbus.Subscribe} methods.
 */
public class CalendarEventIndex implements d_2 {

    /**
     * Filled once during class initialization and only read after that. Lookups match the exact
     * class.
     */
    public static final Map<Class<?>, c_2> infoByClass = new HashMap<>();

    static {
        addInfo(new b_2(CalendarFragment.class, true,
                new e_2[]{new e_2("onHomeEvent", RefreshCalendarEvent.class, ThreadMode.MAIN),}));

    }

    public static void addInfo(c_2 info) {
        // put replaces any earlier entry with the same key, so registering twice keeps only the
        // last one.
        infoByClass.put(info.b(), info);
    }

    @Override
    public c_2 a(Class<?> subscriberClass) {
        // Unregistered classes get null.
        c_2 info = infoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

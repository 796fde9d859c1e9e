// Stand-in for the unserved haibin CalendarView library: its size helper (dp to pixels).
package com.haibin.calendarview;

import android.content.Context;

final class d_2 {

    private d_2() {
    }

    /** {@code dp} density-independent pixels in pixels, rounded. */
    static int d(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvalio.calendar.ui.CalendarActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "calendar" (module calendar), in the form arouter-compiler 1.5.2 writes: key = @Route path,
 * RouteMeta path and group in lower case, params = the @Autowired keys with their TypeKind ordinal
 * (0 boolean, 3 int, 8 String, 9 Serializable, 10 Parcelable), priority -1, extras Integer.MIN_VALUE.
 * Written by hand: no annotation processor runs over this tree.
 */
public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calendar/activity/calendar", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/calendar/activity/calendar", "calendar", null, -1, -2147483648));
  }
}

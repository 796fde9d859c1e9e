package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvalio.home.ui.article.ArticleWebFragment;
import com.talvalio.home.ui.record.StateRecordActivity;
import com.talvalio.home.ui.record.StateRecordV2Activity;
import com.talvalio.home.ui.reminder.HomeReminderActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "reminder" (module home), in the form arouter-compiler 1.5.2 writes: key = @Route path,
 * RouteMeta path and group in lower case, params = the @Autowired keys with their TypeKind ordinal
 * (0 boolean, 3 int, 8 String, 9 Serializable, 10 Parcelable), priority -1, extras Integer.MIN_VALUE.
 * Written by hand: no annotation processor runs over this tree.
 */
public class ARouter$$Group$$reminder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reminder/activity/articleWeb", RouteMeta.build(RouteType.FRAGMENT, ArticleWebFragment.class, "/reminder/activity/articleweb", "reminder", null, -1, -2147483648));
    atlas.put("/reminder/activity/reminder", RouteMeta.build(RouteType.ACTIVITY, HomeReminderActivity.class, "/reminder/activity/reminder", "reminder", null, -1, -2147483648));
    atlas.put("/reminder/activity/stateRecord", RouteMeta.build(RouteType.ACTIVITY, StateRecordActivity.class, "/reminder/activity/staterecord", "reminder", null, -1, -2147483648));
    atlas.put("/reminder/activity/stateRecordV2", RouteMeta.build(RouteType.ACTIVITY, StateRecordV2Activity.class, "/reminder/activity/staterecordv2", "reminder", null, -1, -2147483648));
  }
}

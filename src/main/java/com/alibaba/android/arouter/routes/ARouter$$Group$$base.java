package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.ui.start.StartActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "base" (module app), in the form arouter-compiler 1.5.2 writes: key = @Route path,
 * RouteMeta path and group in lower case, params = the @Autowired keys with their TypeKind ordinal
 * (0 boolean, 3 int, 8 String, 9 Serializable, 10 Parcelable), priority -1, extras Integer.MIN_VALUE.
 * Written by hand: no annotation processor runs over this tree.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/base/activity/main", "base", new java.util.HashMap<String, Integer>(){{put("/key/main/firstEntry", 0); put("/key/main/login/start", 0); }}, -1, -2147483648));
    atlas.put("/base/activity/start", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/base/activity/start", "base", null, -1, -2147483648));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvalio.setting.ui.SettingActivity;
import com.talvalio.setting.ui.user.search.SearchUserActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "activity" (module setting), in the form arouter-compiler 1.5.2 writes: key = @Route path,
 * RouteMeta path and group in lower case, params = the @Autowired keys with their TypeKind ordinal
 * (0 boolean, 3 int, 8 String, 9 Serializable, 10 Parcelable), priority -1, extras Integer.MIN_VALUE.
 * Written by hand: no annotation processor runs over this tree.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/setting", "activity", null, -1, -2147483648));
    atlas.put("/activity/setting/user/search", RouteMeta.build(RouteType.ACTIVITY, SearchUserActivity.class, "/activity/setting/user/search", "activity", null, -1, -2147483648));
  }
}

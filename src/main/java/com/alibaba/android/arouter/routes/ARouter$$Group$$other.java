package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.WebFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "other" (module base), in the form arouter-compiler 1.5.2 writes: key = @Route path,
 * RouteMeta path and group in lower case, params = the @Autowired keys with their TypeKind ordinal
 * (0 boolean, 3 int, 8 String, 9 Serializable, 10 Parcelable), priority -1, extras Integer.MIN_VALUE.
 * Written by hand: no annotation processor runs over this tree.
 */
public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/other/activity/web", "other", new java.util.HashMap<String, Integer>(){{put("/key/web/mode", 8); put("/key/web/readJson", 8); put("/key/web/readKey", 8); put("/key/web/url", 8); put("/key/web/title", 8); }}, -1, -2147483648));
    atlas.put("/other/fragment/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/other/fragment/web", "other", new java.util.HashMap<String, Integer>(){{put("/key/web/mode", 8); put("/key/web/readJson", 8); put("/key/web/readKey", 8); put("/key/web/url", 8); put("/key/web/title", 8); }}, -1, -2147483648));
  }
}

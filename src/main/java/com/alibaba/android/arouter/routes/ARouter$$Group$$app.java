package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lannonex.talvalio.ui.enterInformation.FillActivity;
import com.lannonex.talvalio.ui.login.CreateAccountActivity;
import com.lannonex.talvalio.ui.login.LoginEmailActivity;
import com.lannonex.talvalio.ui.login.LoginEmailPasswordActivity;
import com.lannonex.talvalio.ui.login.SetAccountPasswordActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "app" (module app), in the form arouter-compiler 1.5.2 writes: key = @Route path,
 * RouteMeta path and group in lower case, params = the @Autowired keys with their TypeKind ordinal
 * (0 boolean, 3 int, 8 String, 9 Serializable, 10 Parcelable), priority -1, extras Integer.MIN_VALUE.
 * Written by hand: no annotation processor runs over this tree.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/activity/account/create", RouteMeta.build(RouteType.ACTIVITY, CreateAccountActivity.class, "/app/activity/account/create", "app", new java.util.HashMap<String, Integer>(){{put("/key/activity/login/transfer", 9); }}, -1, -2147483648));
    atlas.put("/app/activity/account/enter/password", RouteMeta.build(RouteType.ACTIVITY, LoginEmailPasswordActivity.class, "/app/activity/account/enter/password", "app", new java.util.HashMap<String, Integer>(){{put("/key/activity/login/transfer", 9); }}, -1, -2147483648));
    atlas.put("/app/activity/account/set/password", RouteMeta.build(RouteType.ACTIVITY, SetAccountPasswordActivity.class, "/app/activity/account/set/password", "app", new java.util.HashMap<String, Integer>(){{put("/key/activity/login/transfer", 9); }}, -1, -2147483648));
    atlas.put("/app/activity/fill", RouteMeta.build(RouteType.ACTIVITY, FillActivity.class, "/app/activity/fill", "app", null, -1, -2147483648));
    atlas.put("/app/activity/login/email", RouteMeta.build(RouteType.ACTIVITY, LoginEmailActivity.class, "/app/activity/login/email", "app", new java.util.HashMap<String, Integer>(){{put("/key/activity/login/transfer", 9); }}, -1, -2147483648));
  }
}

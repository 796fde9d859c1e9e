package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route groups of module home (the group is a path's first segment). Written by hand in the form
 * arouter-compiler 1.5.2 writes.
 */
public class ARouter$$Root$$home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("analysis", ARouter$$Group$$analysis.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("insights", ARouter$$Group$$insights.class);
    routes.put("prizeContest", ARouter$$Group$$prizeContest.class);
    routes.put("reminder", ARouter$$Group$$reminder.class);
  }
}

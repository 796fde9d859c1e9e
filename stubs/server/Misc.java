// Stand-in for the app's API server, used under Robolectric: everything else the jobs call.
// System config, version and notice, red-dot menus, promotions, themes, feedback and reports, log
// config, upload credentials (answers that name this server's own object store), editorial content
// (articles, insights, pregnancy weeks, prize contests) and medals / avatar frames earned from
// the account's real activity.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static server.ApiServer.Fail;
import static server.ApiServer.Req;
import static server.ApiServer.now;
import static server.ApiServer.str;

public final class Misc {

    private final ApiServer s;
    /** Answer of system-config (SystemConfig); tests may change it. */
    public final JsonObject systemConfig;
    /** Answer of check-version (UpdateInfoBean). */
    public final JsonObject versionInfo;
    /** Answer of notice-config (NoticeConfigBean); empty = no notice. */
    public final JsonObject notice = new JsonObject();
    /** Promotions (PromotionBean fields); none by default so start-up reaches the main screen. */
    public final List<JsonObject> promotions = new ArrayList<>();
    public final List<JsonObject> wallpapers = new ArrayList<>();
    /** Articles: one object carries the fields of every article bean the app reads. */
    public final List<JsonObject> articles = new ArrayList<>();
    public final List<JsonObject> prizeContests = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> logs = new ArrayList<>();
    /** Answer of getServerLogConfig (LogConfig): a listed event is sent only as its item says. */
    public final JsonObject logConfig = new JsonObject();
    private final Map<String, String> displayedMedal = new HashMap<>();
    private final Map<String, String> enabledFrame = new HashMap<>();

    /** Medals and frames: id, name, condition, and what the account must have done. */
    private final String[][] medals = {{"md1", "First post", "Publish your first post"},
            {"md2", "First comment", "Write your first comment"}, {"md3", "Popular", "Receive 10 likes"}};
    private final String[][] frames = {{"hf1", "Friendly", "Follow someone"}};

    Misc(ApiServer s) {
        this.s = s;
        systemConfig = s.o("themeStyle", s.o("opend", false, "theme", "default"), "pushBitConfig", s.o("popCloseCount", 3),
                "splashAdConfig", s.o("isShow", false), "themeUnlockAdSwitch", s.o("isShow", false),
                "webLocalConfig", s.o("moduleList", new JsonArray()), "customerServiceWhatsAppNumber", "",
                "guideRatingSwitch", false, "isCloseChat", false,
                "defaultGroupAvatarList", s.arr(List.of(s.url("static/group/avatar1.png"), s.url("static/group/avatar2.png"))));
        versionInfo = s.o("version", "2.0.10", "force", false, "content", "", "update", false);
        wallpapers.add(s.o("id", "w1", "url", s.url("static/wallpaper/w1.png")));
        wallpapers.add(s.o("id", "w2", "url", s.url("static/wallpaper/w2.png")));
        String topic = s.community.topics.keySet().iterator().next();
        String[][] seed = {
                {"Understanding your cycle", "period", "period", "Cycle basics", "0"}, {"Easing period cramps", "period", "period", "Period care", "0"},
                {"Tracking ovulation", "pre-pregnancy", "pre-pregnancy", "Fertility", "0"}, {"Preparing for pregnancy", "pre-pregnancy", "pre-pregnancy", "Getting ready", "0"},
                {"Your first trimester", "pregnancy", "pregnancy", "Baby growth", "8"}, {"Healthy weight in pregnancy", "pregnancy", "pregnancy", "Your body", "20"}};
        for (String[] a : seed) {
            String id = s.newId();
            articles.add(s.o("id", id, "title", a[0], "i18nTitle", s.o("en", a[0], "ar", a[0], "zh", a[0]), "content", a[0] + ".",
                    "coverImgUrl", s.url("static/article/" + id + ".png"), "iconUrl", s.url("static/article/" + id + "-icon.png"),
                    "imageUrl", s.url("static/article/" + id + ".png"), "url", s.url("h5/article/" + id), "type", "ARTICLE",
                    "mode", a[1], "classificationId", a[2], "classificationNameI18n", s.o("en", a[2], "ar", a[2], "zh", a[2]),
                    "level2TagId", a[1] + "-" + a[3].toLowerCase().replace(' ', '-'), "level2TagName", a[3], "week", Integer.parseInt(a[4]), "topicId", topic, "createdDate", Instant.now().toString(),
                    "shareNum", 0, "commentNum", 0, "readNum", 0, "showNew", false));
        }
        prizeContests.add(s.o("id", s.newId(), "topicId", topic, "topicName", str(s.community.topics.get(topic), "name"),
                "coverImage", s.o("url", s.url("static/contest.png"), "width", 750, "height", 400),
                "endTimestamp", now() + 30L * 24 * 3600 * 1000, "momentNum", 0, "url", s.url("h5/contest")));

        // ---- configuration
        s.get("/services/support/api/system-config", r -> systemConfig);
        s.get("/services/support/api/check-version", r -> versionInfo);
        s.get("/services/support/api/notice-config", r -> notice);
        s.get("/services/support/api/menus", r -> {
            long community = r.user == null ? 0 : s.community.unreadMessages(r.user.login);
            return s.o("community", s.o("message", community), "faq", s.o("message", 0), "uaa", s.o("message", 0), "redAllCount", community);
        });
        s.get("/services/community/api/push/bit/page", r -> {
            String channel = r.q("channel");
            long t = now();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : promotions) {
                if (channel != null && !channel.equals(str(p, "channel"))) continue;
                if (ApiServer.num(p, "showStartTime") > t || (p.has("showEndTime") && ApiServer.num(p, "showEndTime") < t)) continue;
                list.add(p);
            }
            return s.page(list, r, false);
        });
        s.get("/services/support/api/theme/list", r -> s.arr(wallpapers));
        s.get("/services/support/api/base-data", r -> s.o("communityRule", s.o("en", "Be kind and respectful.", "ar", "", "fr", ""),
                "languageConfigs", s.arr(List.of(s.o("name", "English", "key", "en"), s.o("name", "العربية", "key", "ar"), s.o("name", "Français", "key", "fr")))));
        s.get("/services/support/api/work/order/audit/selection", r -> s.o("causeTypes", s.arr(List.of(
                s.o("complainCauseType", "SPAM", "displayName", "Spam"), s.o("complainCauseType", "ABUSE", "displayName", "Harassment or abuse"),
                s.o("complainCauseType", "SEXUAL", "displayName", "Sexual content"), s.o("complainCauseType", "OTHER", "displayName", "Other")))));
        s.post("/services/support/api/work/order/audit/add", r -> {
            if (r.str("targetId") == null) throw new Fail(400, "Missing targetId");
            reports.add(stamp(r));
            return null;
        });
        s.post("/crm/app/feedback/question/add", r -> {
            if (r.str("content") == null) throw new Fail(400, "Please describe your question");
            feedback.add(stamp(r));
            return null;
        });
        s.get("/services/support/api/log/getClientLogConfig", r -> s.o("enabled", false, "endpoint", null, "project", null,
                "logStore", null, "accessKeyId", null, "accessKeySecret", null, "securityToken", null, "expiration", null));
        logConfig.add("eventConfigList", new JsonArray());
        logConfig.addProperty("version", "1");
        s.get("/services/support/api/log/getServerLogConfig", r -> logConfig);
        s.post("/services/support/api/log/reported", r -> { logs.add(stamp(r)); return null; });
        s.get("/services/support/api/getSTS", r -> {
            String me = r.me().login;
            String prefix = r.need("objectName").replaceAll("^/+|/+$", "") + "/";
            long exp = now() / 1000 + 3600;
            return s.o("accessKeyId", "STS." + me, "accessKeySecret", UUID.randomUUID().toString(), "securityToken", UUID.randomUUID().toString(),
                    "bucketName", "app-bucket", "objectName", prefix, "aLiYunHost", s.url("oss"),
                    "url", s.url("oss/app-bucket/" + prefix), "tokenExpireTime", exp, "expiration", exp);
        });

        // ---- editorial content
        s.get("/services/community/api/health/explore-more/get", r -> {
            String id = r.need("id");
            for (JsonObject a : articles) if (id.equals(str(a, "id"))) { bump(a, "readNum"); return a; }
            throw new Fail(1050, "Article not found");
        });
        for (String mode : new String[]{"period", "pre-pregnancy", "pregnancy"}) {
            s.get("/services/community/api/health/explore-more/" + mode + "-list", r -> s.arr(articles(a -> mode.equals(str(a, "mode")))));
            s.get("/services/community/api/health/explore-more/" + mode + "-page", r -> s.page(articles(a -> mode.equals(str(a, "mode"))), r, true));
            s.get("/services/community/api/health/explore-recommend-bit/" + mode + "-list", r -> {
                JsonArray out = new JsonArray();
                for (JsonObject a : articles(x -> mode.equals(str(x, "mode")))) {
                    out.add(s.o("type", 2, "id", a.get("id"), "title", a.get("title"), "url", a.get("url"), "iconUrl", a.get("iconUrl")));
                }
                return out;
            });
        }
        s.get("/services/community/api/explore-recommend/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : articles) {
                out.add(s.o("id", a.get("id"), "title", a.get("title"), "imageUrl", a.get("imageUrl"), "url", a.get("url"), "type", 2,
                        "showNew", false, "newTimestamp", now()));
            }
            return out;
        });
        s.get("/services/community/api/insight/tab-list", r -> {
            JsonArray tabs = new JsonArray();
            for (String mode : new String[]{"period", "pre-pregnancy", "pregnancy"}) {
                JsonArray items = new JsonArray();
                for (JsonObject a : articles(x -> mode.equals(str(x, "mode")))) {
                    items.add(s.o("id", a.get("id"), "coverImgUrl", a.get("coverImgUrl"), "title", a.get("title"), "url", a.get("url")));
                }
                tabs.add(s.o("id", mode, "name", mode, "insightList", items));
            }
            return tabs;
        });
        s.get("/services/community/api/mode/content/level2/tag/list", r -> {
            String mode = mode(r.q("modeType"));
            Map<String, JsonObject> tags = new java.util.LinkedHashMap<>();
            for (JsonObject a : articles(x -> mode == null || mode.equals(str(x, "mode")))) {
                tags.putIfAbsent(str(a, "level2TagId"), s.o("id", a.get("level2TagId"), "name", a.get("level2TagName"),
                        "icon", s.url("static/tag/" + str(a, "level2TagId") + ".png")));
            }
            return s.arr(tags.values());
        });
        s.get("/services/community/api/mode/content/tweets/list", r -> {
            String mode = mode(r.q("modeType"));
            return s.page(articles(a -> mode == null || mode.equals(str(a, "mode"))), r, true);
        });
        s.get("/services/community/api/mode/content/level2/tag/tweets/list", r -> {
            String tag = r.q("level2TagId");
            return s.page(articles(a -> tag == null || tag.equals(str(a, "level2TagId"))), r, true);
        });
        s.get("/services/community/api/tweets/v2/pageTweetsByClassificationType", r -> {
            String c = r.q("classificationId");
            return s.page(articles(a -> c == null || c.equals(str(a, "classificationId"))), r, false);
        });
        s.get("/services/period/api/article/get-by-topic", r -> {
            String t = r.q("topicId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles(x -> t == null || t.equals(str(x, "topicId")))) {
                JsonObject v = a.deepCopy();
                v.add("name", a.get("title"));
                out.add(v);
            }
            return s.page(out, r, false);
        });
        s.get("/services/community/api/tweets/share/counters", r -> {
            String id = r.need("tweetsId");
            for (JsonObject a : articles) if (id.equals(str(a, "id"))) { bump(a, "shareNum"); return null; }
            throw new Fail(1050, "Article not found");
        });
        s.get("/services/community/api/tweetsComment/deleteTweetsComment", r -> { r.me(); r.need("commentId"); return null; });
        s.get("/services/community/api/bmi/tweets", r -> {
            List<JsonObject> p = articles(a -> "pregnancy".equals(str(a, "mode")));
            return s.o("underTweetsInfo", bmi(p.get(0)), "normalTweetsInfo", bmi(p.get(p.size() - 1)), "overTweetsInfo", bmi(p.get(p.size() - 1)));
        });
        s.get("/services/community/api/pregnancy/week/config/list", r -> {
            JsonArray out = new JsonArray();
            for (int w : weeks(r.q("weekList"))) {
                out.add(s.o("id", "pw" + w, "week", w, "height", String.format("%.1f", 0.5 + w * 1.25), "weight", String.valueOf(w * w * 2),
                        "introList", s.arr(List.of(s.o("title", "Your baby", "content", "Week " + w + " of your pregnancy."),
                                s.o("title", "Your body", "content", "Changes you may notice in week " + w + ".")))));
            }
            return out;
        });
        s.get("/services/community/api/pregnancy/tweets/list", r -> {
            JsonArray out = new JsonArray();
            // The week-articles sheet asks without weekList: then every week of the pregnancy (1-40).
            for (int w : r.q("weekList") != null ? weeks(r.q("weekList")) : java.util.stream.IntStream.rangeClosed(1, 40).boxed().toList()) {
                for (JsonObject a : articles(x -> "pregnancy".equals(str(x, "mode")))) {
                    out.add(s.o("id", "pt" + w + "-" + str(a, "id"), "week", w, "title", a.get("title"), "content", a.get("content"),
                            "articleId", a.get("id"), "language", "en"));
                }
            }
            return out;
        });
        s.get("/services/community/api/prize-contest/page", r -> s.page(prizeContests, r, true));
        s.get("/services/community/api/index/jumpPath", r -> s.o("indexUrl", s.url("h5/index"),
                "periodLateJumpConfig", s.arr(List.of(s.o("min", 1, "max", 7, "jumpUrl", s.url("h5/late/short"), "title", "Period late?"),
                        s.o("min", 8, "max", 60, "jumpUrl", s.url("h5/late/long"), "title", "Period very late?"))),
                "periodLatePushConfig", s.arr(List.of(s.o("day", 3, "pushUrl", s.url("h5/late/short"), "titleI18n", s.o("en", "Period late?"))))));

        // ---- medals and avatar frames
        s.get("/services/activity/api/achievement/getSelf", r -> {
            Accounts.Account a = r.me();
            JsonObject frame = frameOf(a);
            return s.o("login", a.login, "hasHeadFrame", frame != null, "headFrameInfo", frame, "medalCategory2InfoList", medalList(a, null));
        });
        s.get("/services/activity/api/headFrame/listUser", r -> {
            Accounts.Account a = r.me();
            JsonArray out = new JsonArray();
            for (String[] f : frames) {
                out.add(s.o("id", f[0], "name", f[1], "condition", f[2], "image", image("frame/" + f[0]), "enable", f[0].equals(enabledFrame.get(a.login))));
            }
            return out;
        });
        s.get("/services/activity/api/headFrame/updateEnable", r -> {
            Accounts.Account a = r.me();
            String id = r.need("id");
            if (!earned(a, id)) throw new Fail(1051, "You have not earned this frame yet");
            if ("true".equals(r.q("enable"))) enabledFrame.put(a.login, id); else enabledFrame.remove(a.login, id);
            return null;
        });
        s.get("/services/activity/api/medal/listReceiveMedal", r -> {
            Accounts.Account a = r.me();
            JsonArray out = new JsonArray();
            for (String[] m : medals) if (earned(a, m[0])) out.add(medalBean(a, m));
            return out;
        });
        s.get("/services/activity/api/medal/user-wear/listDetail", r -> {
            JsonArray details = new JsonArray();
            for (String[] m : medals) details.add(medalBean(r.me(), m));
            return s.arr(List.of(s.o("id", "mc1", "name", "Community", "details", details)));
        });
        s.get("/services/activity/api/medal/user-wear/getDisplayMedal", r -> {
            String id = displayedMedal.get(r.me().login);
            for (String[] m : medals) if (m[0].equals(id)) return medalBean(r.me(), m);
            return new JsonObject();
        });
        s.post("/services/activity/api/medal/user-wear/display", r -> {
            Accounts.Account a = r.me();
            String id = r.str("medalId");
            if (id == null || !earned(a, id)) throw new Fail(1052, "You have not earned this medal yet");
            displayedMedal.put(a.login, id);
            return null;
        });
        s.get("/services/activity/api/medal/category2/listMedalByCategory2Id", r -> medalList(r.me(), r.q("category2Id")));
        s.get("/services/activity/api/medal/category2/listUserMedalByCategory2Id", r -> {
            String t = r.q("targetLogin");
            return medalList(t == null ? r.me() : s.accounts.need(t), r.q("category2Id"));
        });
    }

    // ---------------------------------------------------------------- public test API

    /** Adds a promotion for a channel (0 splash, 1 community) and returns its id. */
    public String addPromotion(int channel, String materialUrl, boolean clickable, String jumpUrl) { synchronized (s) {
        String id = s.newId();
        promotions.add(s.o("id", id, "channel", channel, "weight", 1, "showStartTime", 0L, "showEndTime", now() + 7L * 24 * 3600 * 1000,
                "type", 0, "materialInfo", s.o("url", materialUrl, "width", 1080, "height", 1920, "fileType", "png"),
                "materialDuration", 3, "materialJump", clickable, "materialUrl", jumpUrl, "userPushCount", -1));
        return id;
    } }

    // ---------------------------------------------------------------- helpers

    private JsonObject stamp(Req r) {
        JsonObject o = r.body != null && r.body.isJsonObject() ? r.obj().deepCopy() : s.o("body", r.body);
        o.addProperty("login", r.myLogin());
        o.addProperty("time", now());
        return o;
    }

    private List<JsonObject> articles(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) if (filter.test(a)) out.add(a);
        return out;
    }

    /** The article mode of the app's showType sent as modeType (0 period, 1 trying to conceive, 2 pregnancy). */
    private static String mode(String showType) {
        if (showType == null) return null;
        switch (showType) {
            case "1": return "pre-pregnancy";
            case "2": return "pregnancy";
            default: return "period";
        }
    }

    private JsonObject bmi(JsonObject a) { return s.o("id", a.get("id"), "coverImgUrl", a.get("coverImgUrl"), "title", a.get("title"), "url", a.get("url")); }

    private static void bump(JsonObject o, String k) { o.addProperty(k, ApiServer.num(o, k) + 1); }

    private static List<Integer> weeks(String list) {
        List<Integer> out = new ArrayList<>();
        if (list != null) for (String w : list.split(",")) {
            try { out.add(Integer.parseInt(w.trim())); } catch (NumberFormatException ignored) { }
        }
        return out;
    }

    private JsonObject image(String name) { return s.o("url", s.url("static/" + name + ".png"), "width", 120, "height", 120, "fileType", "image/png"); }

    /** Whether the account has earned a medal or frame, judged from what it has done. */
    private boolean earned(Accounts.Account a, String id) {
        Community c = s.community;
        switch (id) {
            case "md1": return c.moments.values().stream().anyMatch(m -> !m.deleted && a.login.equals(m.author()));
            case "md2": return c.comments.values().stream().anyMatch(x -> !x.deleted && a.login.equals(str(x.d, "commentLogin")));
            case "md3": return c.moments.values().stream().filter(m -> !m.deleted && a.login.equals(m.author())).mapToInt(m -> m.likes.size()).sum() >= 10;
            case "hf1": return !s.accounts.following(a.login).isEmpty();
            default: return false;
        }
    }

    private JsonObject medalBean(Accounts.Account a, String[] m) {
        return s.o("id", m[0], "name", m[1], "condition", m[2], "image", image("medal/" + m[0]), "isHas", earned(a, m[0]),
                "createdDate", ApiServer.today()); // "yyyy-MM-dd", as the medal page prints it
    }

    JsonArray medalList(Accounts.Account a, String category) {
        JsonArray out = new JsonArray();
        if (category != null && !category.equals("mc1")) return out;
        for (String[] m : medals) {
            out.add(s.o("id", m[0], "category2Id", "mc1", "category2Name", "Community", "name", m[1], "condition", m[2],
                    "image", image("medal/" + m[0]), "isHas", earned(a, m[0])));
        }
        return out;
    }

    JsonObject frameOf(Accounts.Account a) {
        String id = enabledFrame.get(a.login);
        for (String[] f : frames) {
            if (f[0].equals(id) && earned(a, id)) return s.o("id", f[0], "name", f[1], "condition", f[2], "image", image("frame/" + f[0]), "enable", true);
        }
        return null;
    }

    JsonObject frameImage(Accounts.Account a) { JsonObject f = frameOf(a); return f == null ? null : f.getAsJsonObject("image"); }

    /** The medal an account wears on its profile (null if none). */
    public String displayedMedal(String login) { synchronized (s) { return displayedMedal.get(login); } }

    JsonObject medalImage(Accounts.Account a) {
        String id = displayedMedal.get(a.login);
        return id != null && earned(a, id) ? image("medal/" + id) : null;
    }

    JsonArray medalImages(String login) {
        JsonArray out = new JsonArray();
        Accounts.Account a = s.accounts.byLogin.get(login);
        if (a != null) for (String[] m : medals) if (earned(a, m[0])) out.add(image("medal/" + m[0]));
        return out;
    }
}

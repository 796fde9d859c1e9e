// Stand-in for the app's API server, used under Robolectric: community (services/community and the
// community part of services/im-message). Posts ("moments") with text, images, video or a vote,
// likes with emotes, votes, comments and replies, topics and their categories, feeds (explore
// tabs, following, topic, secret box, profile, participated, videos), hide/pin/delete/report,
// search, anonymous identities and the community message box.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static server.ApiServer.Fail;
import static server.ApiServer.Req;
import static server.ApiServer.now;
import static server.ApiServer.str;

public final class Community {

    /** A post. {@code d} holds the stored WarmthListBean fields; counts and viewer fields are added when shown. */
    public static final class Moment {
        public final JsonObject d;
        public final Map<String, String> likes = new LinkedHashMap<>();   // login -> emote type (or "")
        public final Map<String, String> votes = new HashMap<>();         // login -> option id
        public final Set<String> hiddenBy = new HashSet<>();
        public boolean deleted;
        Moment(JsonObject d) { this.d = d; }
        public String id() { return str(d, "id"); }
        public String author() { return str(d, "login"); }
        boolean real() { return "1".equals(str(d, "communityType")); }
        /** A real-name post that the app shows by realityUserInfo (momentType USER_VOICE / DYNAMICS_BUILD_RESCUE). */
        boolean voice() { return "USER_VOICE".equals(str(d, "momentType")) || "DYNAMICS_BUILD_RESCUE".equals(str(d, "momentType")); }
    }

    /** A comment or reply. */
    public static final class Comment {
        public final JsonObject d;
        public final Set<String> likes = new LinkedHashSet<>();
        public boolean deleted;
        Comment(JsonObject d) { this.d = d; }
        String id() { return str(d, "id"); }
    }

    private final ApiServer s;
    public final Map<String, Moment> moments = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, JsonObject> topics = new LinkedHashMap<>();
    public final List<JsonObject> topicCategories = new ArrayList<>();
    /** login -> community/system messages for that user, newest last. */
    public final Map<String, List<JsonObject>> messages = new HashMap<>();
    public final List<JsonObject> complaints = new ArrayList<>();
    public final List<JsonObject> topicAdvice = new ArrayList<>();
    final Map<String, Long> messagesReadAt = new HashMap<>();
    private final Map<String, Long> secretSeenAt = new HashMap<>();
    private final JsonArray tabs;

    Community(ApiServer s) {
        this.s = s;
        tabs = s.arr(List.of(s.o("id", "hot", "name", "Hot", "selected", false), s.o("id", "following", "name", "Following", "selected", false),
                s.o("id", "new", "name", "New", "selected", true), s.o("id", "1", "name", "Real name", "selected", false),
                s.o("id", "0", "name", "Anonymous", "selected", false)));
        // Each tab carries its sort list (the app builds a tab's pages from it); one sort per tab, same id.
        for (JsonElement t : tabs) t.getAsJsonObject().add("sortMordList", s.arr(List.of(s.o("id", str(t.getAsJsonObject(), "id"), "name", str(t.getAsJsonObject(), "name"), "selected", true))));
        topicCategories.add(s.o("id", "c1", "name", "Health", "displayName", "Health", "communityType", "1"));
        topicCategories.add(s.o("id", "c2", "name", "Secrets", "displayName", "Secrets", "communityType", "0"));
        addTopic("Period talk", "c1", "1", true);
        addTopic("Trying to conceive", "c1", "1", false);
        addTopic("Pregnancy diary", "c1", "1", false);
        addTopic("Confessions", "c2", "0", true);
        // A new user's feed starts with one real-name post by another user (one she can follow).
        String noor = s.accounts.register("noor@example.com", "Secret123", "Noor");
        String first = s.newId();
        moments.put(first, new Moment(s.o("id", first, "login", noor, "momentType", "USER_VOICE", "communityType", "1",
                "text", s.arr(List.of(s.o("type", "0", "text", "Welcome! How is your cycle going this month?"))),
                "linkList", new JsonArray(), "imageList", new JsonArray(), "svideo", null, "coverImg", null,
                "options", new JsonArray(), "topicIds", new JsonArray(), "createTime", now() - 3600_000L, "lastModifiedBy", noor,
                "shareNum", 0L, "playCount", 0L, "top", false, "isPublic", true, "sensitived", false, "sensitiveType", 0,
                "auditStatus", "PASS", "deleted", false)));

        // ---- publishing and single posts
        s.post("/services/community/api/moment/publish", r -> publish(r, false));
        s.post("/services/community/api/reality/moment/publish", r -> publish(r, true));
        s.post("/services/community/api/reality/moment/update-publish", r -> {
            Moment m = mine(r, r.str("id"));
            m.d.add("isPublic", r.obj().get("isPublic"));
            return null;
        });
        s.get("/services/community/api/moment/detail", r -> {
            Moment m = need(r.need("momentId"));
            JsonObject v = view(m, r.myLogin());
            List<JsonObject> top = new ArrayList<>();
            for (Comment c : parents(m.id(), "hot")) { if (top.size() < 3) top.add(commentView(c, r.myLogin())); }
            v.add("commentList", s.arr(top));
            return v;
        });
        s.get("/services/community/api/moment/delete", r -> { mine(r, r.need("momentId")).deleted = true; return null; });
        s.post("/services/community/api/moment/top", r -> {
            Moment m = mine(r, r.str("momentId"));
            boolean top = Boolean.TRUE.equals(ApiServer.bool(r.obj(), "top"));
            if (top) for (Moment o : moments.values()) if (r.me().login.equals(o.author())) o.d.addProperty("top", false);
            m.d.addProperty("top", top);
            return null;
        });
        s.post("/services/community/api/moment/hide", r -> { need(r.str("id")).hiddenBy.add(r.me().login); return null; });
        s.post("/services/community/api/moment/like", this::like);
        s.post("/services/community/api/moment/vote", r -> {
            String me = r.me().login;
            Moment m = need(r.str("momentId"));
            String opt = r.str("optionId");
            boolean known = false;
            for (JsonElement o : m.d.getAsJsonArray("options")) known |= opt != null && opt.equals(str(o.getAsJsonObject(), "id"));
            if (!known) throw new Fail(1023, "Unknown option");
            if (m.votes.containsKey(me)) throw new Fail(1022, "You have already voted");
            m.votes.put(me, opt);
            notify(m.author(), me, "VOTE", "MOMENT", m.id(), str(m.d, "communityType"), "voted on your post", null);
            return view(m, me).get("options");
        });
        s.get("/services/community/api/moment/syncPlayCount", r -> { bump(need(r.need("momentId")).d, "playCount"); return null; });
        s.get("/services/community/api/reality/moment/share/counters", r -> { bump(need(r.need("momentId")).d, "shareNum"); return null; });
        s.post("/services/community/api/moment/complain", r -> complain(r, "MOMENT"));
        s.post("/services/community/api/tweets/complain", r -> complain(r, "TWEETS"));

        // ---- feeds
        s.get("/services/community/api/moment/explore/tab-list", r -> tabs);
        s.get("/services/community/api/user/community-info", r -> {
            long since = 0;
            try { since = Long.parseLong(r.q("lastReqTimestamp")); } catch (RuntimeException ignored) { }
            final long t = since;
            String me = r.myLogin();
            long unread = visible(me, m -> s.accounts.follows(me, m.author()) && ApiServer.num(m.d, "createTime") > t).size();
            return s.o("tabData", tabs, "unreadFollowingNum", unread);
        });
        s.get("/services/community/api/moment/explore/moment-list", r -> {
            String me = r.myLogin();
            String tab = r.q("sortMordId") != null ? r.q("sortMordId") : r.need("tabId");
            List<Moment> list;
            switch (tab) {
                case "following": list = visible(me, m -> s.accounts.follows(me, m.author())); break;
                case "hot": list = visible(me, m -> true); list.sort(Comparator.comparingLong(m -> -(m.likes.size() + commentCount(m)))); break;
                case "new": list = visible(me, m -> true); break;
                default: list = visible(me, m -> tab.equals(str(m.d, "communityType")));
            }
            return page(list, r, true);
        });
        s.get("/services/community/api/moment/pageFollowingMomentList", r -> {
            String me = r.me().login;
            return page(visible(me, m -> s.accounts.follows(me, m.author())), r, true);
        });
        s.get("/services/community/api/moment/list", r -> page(visible(r.myLogin(), inTopic(r.q("topicId"))), r, false));
        s.get("/services/community/api/moment/topicMomentlist", r -> page(visible(r.myLogin(), inTopic(r.q("topicId"))), r, false));
        s.get("/services/community/api/v2/activity/moment/list", r -> {
            // An activity's posts: those published with the same backParam* values (the activity
            // deep link's parameters, which the app passes to the list and to the publish screen).
            Map<String, String> want = new LinkedHashMap<>();
            r.query.forEach((k, v) -> { if (k.startsWith("backParam")) want.put(k, v); });
            return page(visible(r.myLogin(), m -> {
                JsonObject bp = m.d.has("backParams") && m.d.get("backParams").isJsonObject() ? m.d.getAsJsonObject("backParams") : new JsonObject();
                for (Map.Entry<String, String> e : want.entrySet()) if (!e.getValue().equals(str(bp, e.getKey()))) return false;
                return inTopic(r.q("topicId")).test(m);
            }), r, true);
        });
        s.get("/services/community/api/explore/moment/list", r -> {
            if (r.user != null) secretSeenAt.put(r.user.login, now());
            return page(visible(r.myLogin(), m -> !m.real()), r, true);
        });
        s.get("/services/community/api/moment/secret/info", r -> {
            long seen = r.user == null ? 0 : secretSeenAt.getOrDefault(r.user.login, 0L);
            return s.o("hasNew", !visible(r.myLogin(), m -> !m.real() && ApiServer.num(m.d, "createTime") > seen).isEmpty());
        });
        s.get("/services/community/api/moment/newMessageCount", r -> {
            Moment since = moments.get(r.q("momentId"));
            long t = since == null ? Long.MAX_VALUE : ApiServer.num(since.d, "createTime");
            return s.o("count", (long) visible(r.myLogin(), m -> ApiServer.num(m.d, "createTime") > t).size());
        });
        s.get("/services/community/api/moment/getListByLogin", r -> {
            String who = r.q("login") != null ? r.q("login") : r.me().login;
            return page(visible(r.myLogin(), m -> who.equals(m.author())), r, true);
        });
        s.get("/services/community/api/moment/getListByParticipate", r -> page(participated(r.me().login, r.myLogin()), r, true));
        s.get("/services/community/api/reality/moment/getListByLoginAndType", r -> {
            String who = r.need("login"), type = r.q("type");
            if ("0".equals(type) && !who.equals(r.myLogin())) return page(List.of(), r, false);
            List<Moment> list = visible(r.myLogin(), m -> who.equals(m.author()) && (type == null || type.equals(str(m.d, "communityType"))));
            list.sort(Comparator.comparing((Moment m) -> !Boolean.TRUE.equals(ApiServer.bool(m.d, "top"))));
            return page(list, r, false);
        });
        s.get("/services/community/api/reality/moment/getListByParticipate", r -> {
            String who = r.need("login");
            Accounts.Account a = s.accounts.need(who);
            if (!who.equals(r.myLogin()) && !Boolean.TRUE.equals(ApiServer.bool(a.p, "openParticipated"))) return page(List.of(), r, false);
            return page(participated(who, r.myLogin()), r, false);
        });
        s.get("/services/community/api/reality/svideo/post-list", r -> {
            Moment from = moments.get(r.q("momentId"));
            String who = r.q("login") != null ? r.q("login") : from != null ? from.author() : r.me().login;
            return page(videosFirst(visible(r.myLogin(), m -> video(m) && who.equals(m.author())), from), r, true);
        });
        s.get("/services/community/api/moment/video/recomment/list", r ->
                page(videosFirst(visible(r.myLogin(), this::video), moments.get(r.q("momentId"))), r, true));
        s.get("/services/community/api/content/search", this::search);
        s.get("/services/community/api/getUserCommunityInfo", r -> {
            String who = r.need("targetLogin");
            long likes = 0;
            for (Moment m : moments.values()) if (!m.deleted && who.equals(m.author())) likes += m.likes.size();
            return s.o("likes", likes);
        });

        // ---- comments
        s.post("/services/community/api/comment/send", this::sendComment);
        s.get("/services/community/api/v2/comment/list", r -> {
            Moment m = need(r.need("momentId"));
            List<Comment> list = parents(m.id(), r.q("sortBy"));
            Comment focus = comments.get(r.q("commentId"));
            if (focus != null && !focus.deleted) {
                Comment p = Boolean.TRUE.equals(ApiServer.bool(focus.d, "parent")) ? focus : comments.get(str(focus.d, "parentCommentId"));
                if (p != null && list.remove(p)) list.add(0, p);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : list) out.add(commentView(c, r.myLogin()));
            return s.page(out, r, false);
        });
        s.get("/services/community/api/subComment/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : subs(r.need("commentId"))) out.add(commentView(c, r.myLogin()));
            return s.page(out, r, false);
        });
        s.get("/services/community/api/comment/delete", r -> {
            String me = r.me().login;
            Comment c = comments.get(r.need("commentId"));
            if (c == null || c.deleted) throw new Fail(50002, "This comment has been deleted");
            Moment m = moments.get(str(c.d, "momentId"));
            if (!me.equals(str(c.d, "commentLogin")) && (m == null || !me.equals(m.author()))) throw new Fail(403, "Not allowed");
            c.deleted = true;
            for (Comment sub : subs(c.id())) sub.deleted = true;
            return null;
        });

        // ---- topics
        s.get("/services/community/api/classification/findTopicSquareList", r -> s.arr(topicCategories));
        s.get("/services/community/api/topic/pageTopic", r -> {
            String cat = r.q("classificationId");
            return s.page(topicViews(t -> cat == null || cat.equals(str(t, "classificationId"))), r, false);
        });
        s.get("/services/community/api/topic/detail", r -> topicView(topic(r.need("topicId"))));
        s.get("/services/community/api/topic/reality/area", r -> {
            List<JsonObject> hot = topicViews(t -> "0".equals(str(t, "hotTopicType")));
            return s.arr(hot.subList(0, Math.min(hot.size(), r.qi("pageSize", 10))));
        });
        s.get("/services/community/api/topic/findHotTopicByCommunityType", r -> {
            String type = r.need("communityType");
            List<JsonObject> list = topicViews(t -> type.equals(str(t, "communityType")));
            list.sort(Comparator.comparingLong(t -> -Long.parseLong(str(t, "momentNum"))));
            return s.arr(list);
        });
        s.get("/services/community/api/topic/searchTopic", r -> {
            String type = r.q("communityType"), name = String.valueOf(r.q("name")).toLowerCase();
            return s.page(topicViews(t -> (type == null || type.equals(str(t, "communityType")))
                    && str(t, "name").toLowerCase().contains(name)), r, false);
        });
        s.get("/services/community/api/topic/reality/check", r -> {
            JsonObject t = topics.get(r.q("topicId"));
            return s.o("isBelong", t != null && "0".equals(str(t, "validStatus")));
        });
        s.post("/services/community/api/topicAdvice/add", r -> {
            String content = r.str("content");
            if (content == null || content.isBlank()) throw new Fail(400, "Empty suggestion");
            topicAdvice.add(s.o("login", r.me().login, "content", content, "time", now()));
            return null;
        });

        // ---- anonymous identity
        s.get("/services/community/api/anonymous/selection", r -> {
            String[] names = {"Moonlight", "Sunflower", "Velvet", "Willow", "Aurora", "Pebble"};
            JsonArray nicks = new JsonArray();
            for (String n : names) {
                String name = n + (1000 + (int) (Math.random() * 9000));
                nicks.add(s.o("nickname", name, "displayName", name));
            }
            List<String> heads = new ArrayList<>();
            for (int i = 1; i <= 6; i++) heads.add(s.url("static/anonymous/head" + i + ".png"));
            return s.o("nicknames", nicks, "headImgUrls", s.arr(heads));
        });
        s.get("/services/community/api/anonymous/checkInit", r -> s.o("init", str(r.me().p, "displayName") != null));
        s.post("/services/community/api/anonymous/init", r -> {
            Accounts.Account a = r.me();
            String name = r.str("nickname"), head = r.str("headImgUrl");
            if (name == null) throw new Fail(400, "Missing nickname");
            for (Accounts.Account o : s.accounts.byLogin.values()) {
                if (o != a && name.equalsIgnoreCase(str(o.p, "displayName"))) throw new Fail(1030, "This name is already taken");
            }
            a.p.addProperty("displayName", name);
            a.p.addProperty("headImgUrl", head);
            return null;
        });

        // ---- message box
        s.get("/services/im-message/api/message/getCommunityAndSystemMessage", r -> {
            String me = r.me().login;
            messagesReadAt.put(me, now());
            List<JsonObject> list = new ArrayList<>(messages.getOrDefault(me, List.of()));
            java.util.Collections.reverse(list);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : list) {
                JsonObject v = m.deepCopy();
                JsonArray infos = new JsonArray();
                for (String f : ApiServer.strings(m.get("fromLogins"))) infos.add(s.accounts.view(f, me));
                v.add("fromUserInfos", infos);
                // the shown line names its sender in bold, as the app's message row expects (it shortens that name)
                if (infos.size() > 0) v.addProperty("richText", "<b>" + str(infos.get(0).getAsJsonObject(), "nickname") + "</b> " + str(m, "text"));
                out.add(v);
            }
            return s.page(out, r, true);
        });
        s.post("/services/im-message/api/message/clearCommunityAndSystemMessage", r -> { messages.remove(r.me().login); return null; });
    }

    // ---------------------------------------------------------------- public test API

    /** Adds a topic and returns its id. */
    public String addTopic(String name, String categoryId, String communityType, boolean hot) { synchronized (s) {
        String id = s.newId();
        topics.put(id, s.o("id", id, "name", name, "desc", name, "classificationId", categoryId, "communityType", communityType,
                "hotTopicType", hot ? "0" : "1", "validStatus", "0", "guideContent", "Share your story about " + name,
                "createdBy", "system", "createdDate", Instant.now().toString(), "lastModifiedDate", Instant.now().toString()));
        return id;
    } }

    /** Unread community messages of a user (those newer than the last time the box was opened). */
    public long unreadMessages(String login) { synchronized (s) {
        long read = messagesReadAt.getOrDefault(login, 0L);
        return messages.getOrDefault(login, List.of()).stream().filter(m -> ApiServer.num(m, "createTime") > read).count();
    } }

    // ---------------------------------------------------------------- posts

    private Object publish(Req r, boolean real) {
        Accounts.Account me = r.me();
        JsonObject b = r.obj();
        String type = real ? "1" : str(b, "communityType") != null ? str(b, "communityType") : "0";
        JsonArray text = b.has("text") && b.get("text").isJsonArray() ? b.getAsJsonArray("text") : new JsonArray();
        JsonArray images = new JsonArray();
        if (b.has("imageList") && b.get("imageList").isJsonArray()) for (JsonElement e : b.getAsJsonArray("imageList")) images.add(image(e));
        JsonObject video = null, cover = null;
        if (b.has("svideo") && b.get("svideo").isJsonObject()) {
            JsonObject v = b.getAsJsonObject("svideo");
            if (str(v, "url") == null) throw new Fail(1025, "The video has not been uploaded");
            video = s.o("url", str(v, "url"), "width", v.get("width"), "height", v.get("height"), "duration", v.get("duration"),
                    "size", v.get("size"), "fileType", v.get("fileType"));
        }
        if (b.has("coverImg") && b.get("coverImg").isJsonObject()) cover = image(b.get("coverImg"));
        JsonArray options = new JsonArray();
        if (b.has("options") && b.get("options").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("options")) {
                String label = e.isJsonObject() ? str(e.getAsJsonObject(), "option") : null;
                if (label != null) options.add(s.o("id", s.newId(), "option", label));
            }
        }
        StringBuilder plain = new StringBuilder();
        for (JsonElement t : text) if (t.isJsonObject() && str(t.getAsJsonObject(), "text") != null) plain.append(str(t.getAsJsonObject(), "text"));
        if (plain.toString().isBlank() && images.size() == 0 && video == null && options.size() == 0) throw new Fail(1020, "The post is empty");
        if (options.size() == 1) throw new Fail(1026, "A vote needs at least two options");
        String momentType = str(b, "momentType");
        if (momentType == null) momentType = options.size() > 0 ? "VOTE" : video != null ? "SVIDEO" : "PIC";
        List<String> topicIds = new ArrayList<>();
        for (String t : ApiServer.strings(b.get("topicList"))) {
            if (!topics.containsKey(t)) throw new Fail(1027, "Unknown topic");
            topicIds.add(t);
        }
        String id = s.newId();
        JsonObject d = s.o("id", id, "login", me.login, "momentType", momentType, "communityType", type, "text", text,
                "linkList", new JsonArray(), "imageList", images, "svideo", video, "coverImg", cover, "options", options,
                "topicIds", s.arr(topicIds), "createTime", now(), "lastModifiedBy", me.login, "shareNum", 0L, "playCount", 0L,
                "top", false, "isPublic", true, "sensitived", Boolean.TRUE.equals(ApiServer.bool(b, "sensitived")),
                "sensitiveType", 0, "auditStatus", "PASS", "deleted", false);
        String backParams = str(b, "backParams");
        if (backParams != null) {
            try { d.add("backParams", com.google.gson.JsonParser.parseString(backParams).getAsJsonObject()); } catch (RuntimeException ignored) { }
        }
        Moment m = new Moment(d);
        moments.put(id, m);
        for (JsonElement t : text) {
            if (t.isJsonObject() && "1".equals(str(t.getAsJsonObject(), "type"))) {
                String to = str(t.getAsJsonObject(), "url");
                if (to != null && s.accounts.byLogin.containsKey(to)) notify(to, me.login, "MENTION", "MOMENT", id, type, "mentioned you", null);
            }
        }
        return view(m, me.login);
    }

    /** Publishes the new avatar as a picture post (updateHeadImgFileUrl with publishMomented). */
    JsonObject publishAvatar(Accounts.Account a, JsonObject img) {
        String id = s.newId();
        JsonObject d = s.o("id", id, "login", a.login, "momentType", "PIC", "communityType", "1", "text", new JsonArray(),
                "linkList", new JsonArray(), "imageList", s.arr(List.of(image(img))), "svideo", null, "coverImg", null,
                "options", new JsonArray(), "topicIds", new JsonArray(), "createTime", now(), "lastModifiedBy", a.login,
                "shareNum", 0L, "playCount", 0L, "top", false, "isPublic", true, "sensitived", false, "sensitiveType", 0,
                "auditStatus", "PASS", "deleted", false);
        Moment m = new Moment(d);
        moments.put(id, m);
        return view(m, a.login);
    }

    private JsonObject image(JsonElement e) {
        JsonObject i = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        String url = str(i, "url");
        if (url == null) throw new Fail(1025, "The image has not been uploaded");
        return s.o("url", url, "width", i.get("width"), "height", i.get("height"), "size", i.get("size"),
                "fileTye", str(i, "fileTye", "fileType"));
    }

    private Moment need(String id) {
        Moment m = id == null ? null : moments.get(id);
        if (m == null || m.deleted) throw new Fail(50001, "This post has been deleted");
        return m;
    }

    private Moment mine(Req r, String id) {
        Moment m = need(id);
        if (!r.me().login.equals(m.author())) throw new Fail(403, "Not allowed");
        return m;
    }

    private boolean video(Moment m) { return "SVIDEO".equals(str(m.d, "momentType")) || m.d.get("svideo").isJsonObject(); }

    private static void bump(JsonObject d, String key) { d.addProperty(key, ApiServer.num(d, key) + 1); }

    /** Posts the viewer may see, newest first. */
    private List<Moment> visible(String viewer, Predicate<Moment> filter) {
        List<Moment> out = new ArrayList<>();
        for (Moment m : moments.values()) {
            if (m.deleted || (viewer != null && m.hiddenBy.contains(viewer))) continue;
            if (Boolean.FALSE.equals(ApiServer.bool(m.d, "isPublic")) && !m.author().equals(viewer)) continue;
            if (viewer != null && s.chat.shields(viewer, m.author())) continue;
            if (filter.test(m)) out.add(m);
        }
        out.sort(Comparator.comparingLong(m -> -ApiServer.num(m.d, "createTime")));
        return out;
    }

    private Predicate<Moment> inTopic(String topicId) {
        return m -> topicId == null || ApiServer.strings(m.d.get("topicIds")).contains(topicId);
    }

    private List<Moment> participated(String who, String viewer) {
        Set<String> ids = new HashSet<>();
        for (Comment c : comments.values()) if (!c.deleted && who.equals(str(c.d, "commentLogin"))) ids.add(str(c.d, "momentId"));
        for (Moment m : moments.values()) if (m.votes.containsKey(who)) ids.add(m.id());
        return visible(viewer, m -> ids.contains(m.id()) && !who.equals(m.author()));
    }

    private static List<Moment> videosFirst(List<Moment> list, Moment first) {
        if (first != null && list.remove(first)) list.add(0, first);
        return list;
    }

    private JsonObject page(List<Moment> list, Req r, boolean byCursor) {
        List<JsonObject> views = new ArrayList<>();
        for (Moment m : list) views.add(view(m, r.myLogin()));
        return s.page(views, r, byCursor);
    }

    /** The WarmthListBean JSON of a post as the viewer sees it. */
    JsonObject view(Moment m, String viewer) {
        JsonObject v = m.d.deepCopy();
        v.remove("topicIds");
        v.remove("backParams");
        String author = m.author();
        v.addProperty("like", (long) m.likes.size());
        v.addProperty("liked", viewer != null && m.likes.containsKey(viewer));
        v.addProperty("likeEmoteType", viewer == null || emptyToNull(m.likes.get(viewer)) == null ? null : m.likes.get(viewer));
        Map<String, Integer> emotes = new LinkedHashMap<>();
        for (String e : m.likes.values()) if (!e.isEmpty()) emotes.merge(e, 1, Integer::sum);
        List<String> top = new ArrayList<>(emotes.keySet());
        top.sort(Comparator.comparingInt(e -> -emotes.get(e)));
        v.add("likeEmoteTypes", s.arr(top.subList(0, Math.min(3, top.size()))));
        v.addProperty("comment", commentCount(m));
        JsonArray opts = new JsonArray();
        for (JsonElement o : m.d.getAsJsonArray("options")) {
            JsonObject ov = o.getAsJsonObject().deepCopy();
            String oid = str(ov, "id");
            ov.addProperty("votes", m.votes.values().stream().filter(oid::equals).count());
            ov.addProperty("selected", viewer != null && oid.equals(m.votes.get(viewer)));
            opts.add(ov);
        }
        v.add("options", opts);
        v.addProperty("voteCount", (long) m.votes.size());
        v.add("relation", s.accounts.relation(viewer, author));
        JsonObject shownAs = m.real() ? s.accounts.view(author, viewer) : s.accounts.anonymousView(author);
        if (m.real()) { // the identity a real-name post shows (the app reads it as displayName/headImgUrl)
            shownAs.add("displayName", shownAs.get("nickname"));
            shownAs.add("headImgUrl", shownAs.get("headImgFileUrl"));
            shownAs.remove("userAnonymousDTO");
        }
        if (!m.voice()) v.add("userInfo", shownAs); // a voice post names its author by realityUserInfo alone (the app's getReal)
        v.add("realityUserInfo", m.real() || m.voice() ? s.accounts.view(author, viewer) : null);
        Accounts.Account a = s.accounts.byLogin.get(author);
        v.add("headFrameImg", m.real() && a != null ? s.misc.frameImage(a) : null);
        v.add("latestMedalImg", m.real() && a != null ? s.misc.medalImage(a) : null);
        JsonArray topicInfo = new JsonArray();
        for (String t : ApiServer.strings(m.d.get("topicIds"))) if (topics.containsKey(t)) topicInfo.add(topicView(topics.get(t)));
        v.add("topicInfo", topicInfo);
        return v;
    }

    private long commentCount(Moment m) {
        return comments.values().stream().filter(c -> !c.deleted && m.id().equals(str(c.d, "momentId"))).count();
    }

    private static String emptyToNull(String v) { return v == null || v.isEmpty() ? null : v; }

    private Object like(Req r) {
        String me = r.me().login;
        JsonObject b = r.obj();
        String target = str(b, "targetId");
        boolean like = !Boolean.FALSE.equals(ApiServer.bool(b, "like"));
        String emote = str(b, "likeEmoteType");
        if ("COMMENT".equals(str(b, "likeType"))) {
            Comment c = comments.get(target);
            if (c == null || c.deleted) throw new Fail(50002, "This comment has been deleted");
            if (like && c.likes.add(me)) notify(str(c.d, "commentLogin"), me, "LIKE", "COMMENT", str(c.d, "momentId"),
                    communityType(str(c.d, "momentId")), "liked your comment", c.id());
            if (!like) c.likes.remove(me);
            return s.o("like", (long) c.likes.size(), "liked", c.likes.contains(me), "likeEmoteTypes", new JsonArray());
        }
        Moment m = need(target);
        if (like) {
            boolean fresh = !m.likes.containsKey(me);
            m.likes.put(me, emote == null ? "" : emote);
            if (fresh) notify(m.author(), me, "LIKE", "MOMENT", m.id(), str(m.d, "communityType"), "liked your post", null);
        } else {
            m.likes.remove(me);
        }
        JsonObject v = view(m, me);
        return s.o("like", v.get("like"), "liked", v.get("liked"), "likeEmoteTypes", v.get("likeEmoteTypes"));
    }

    private String communityType(String momentId) {
        Moment m = moments.get(momentId);
        return m == null ? "0" : str(m.d, "communityType");
    }

    private Object complain(Req r, String kind) {
        JsonObject c = r.obj().deepCopy();
        c.addProperty("login", r.me().login);
        c.addProperty("kind", kind);
        c.addProperty("time", now());
        complaints.add(c);
        return null;
    }

    // ---------------------------------------------------------------- comments

    private Object sendComment(Req r) {
        String me = r.me().login;
        JsonObject b = r.obj();
        Moment m = need(str(b, "momentId"));
        String text = str(b, "text");
        if (text == null || text.isBlank()) throw new Fail(1028, "The comment is empty");
        String parentId = str(b, "parentCommentId");
        Comment parent = null;
        if (parentId != null) {
            parent = comments.get(parentId);
            if (parent == null || parent.deleted) throw new Fail(50002, "This comment has been deleted");
        }
        String replyId = str(b, "replyCommentId");
        Comment reply = replyId != null ? comments.get(replyId) : parent;
        if (replyId != null && (reply == null || reply.deleted)) throw new Fail(50002, "This comment has been deleted");
        String replyLogin = str(b, "replyLogin");
        if (replyLogin == null && reply != null) replyLogin = str(reply.d, "commentLogin");
        String id = s.newId();
        Comment c = new Comment(s.o("id", id, "momentId", m.id(), "text", text, "commentTime", now(), "commentLogin", me,
                "replyLogin", replyLogin, "replyCommentId", reply == null ? null : reply.id(), "parentCommentId", parentId,
                "parent", parent == null));
        comments.put(id, c);
        String type = str(m.d, "communityType");
        if (parent == null) notify(m.author(), me, "COMMENT", "MOMENT", m.id(), type, text, id);
        else notify(replyLogin, me, "COMMENT", "COMMENT", m.id(), type, text, id);
        return commentView(c, me);
    }

    private List<Comment> parents(String momentId, String sortBy) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (!c.deleted && momentId.equals(str(c.d, "momentId")) && Boolean.TRUE.equals(ApiServer.bool(c.d, "parent"))) out.add(c);
        }
        if (sortBy != null && sortBy.toLowerCase().contains("hot")) out.sort(Comparator.comparingInt(c -> -c.likes.size()));
        else out.sort(Comparator.comparingLong(c -> -ApiServer.num(c.d, "commentTime")));
        return out;
    }

    private List<Comment> subs(String parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) if (!c.deleted && parentId.equals(str(c.d, "parentCommentId"))) out.add(c);
        return out;
    }

    private JsonObject commentView(Comment c, String viewer) {
        JsonObject v = c.d.deepCopy();
        Moment m = moments.get(str(c.d, "momentId"));
        boolean real = m != null && m.real();
        String author = str(c.d, "commentLogin"), reply = str(c.d, "replyLogin");
        v.add("commentUserInfo", real ? s.accounts.view(author, viewer) : s.accounts.anonymousView(author));
        v.add("commentRealityUserInfo", real ? s.accounts.view(author, viewer) : null);
        v.add("replyUserInfo", reply == null ? null : real ? s.accounts.view(reply, viewer) : s.accounts.anonymousView(reply));
        v.add("replyRealityUserInfo", reply != null && real ? s.accounts.view(reply, viewer) : null);
        v.addProperty("liked", viewer != null && c.likes.contains(viewer));
        v.addProperty("like", (long) c.likes.size());
        if (Boolean.TRUE.equals(ApiServer.bool(c.d, "parent"))) {
            List<Comment> subs = subs(c.id());
            v.addProperty("subCommentNum", (long) subs.size());
            v.addProperty("subsetCommentCount", subs.size());
            JsonArray first = new JsonArray();
            for (Comment sub : subs.subList(0, Math.min(2, subs.size()))) first.add(commentView(sub, viewer));
            v.add("subsetCommentList", first);
        }
        return v;
    }

    // ---------------------------------------------------------------- topics, search, messages

    private JsonObject topic(String id) {
        JsonObject t = topics.get(id);
        if (t == null) throw new Fail(1027, "Unknown topic");
        return t;
    }

    private JsonObject topicView(JsonObject t) {
        JsonObject v = t.deepCopy();
        String id = str(t, "id");
        List<Moment> in = visible(null, inTopic(id));
        Set<String> users = new HashSet<>();
        for (Moment m : in) users.add(m.author());
        v.addProperty("momentNum", String.valueOf(in.size()));
        v.addProperty("posts", String.valueOf(in.size()));
        v.addProperty("momentExposureNumber", String.valueOf(in.size() * 10L));
        v.addProperty("momentUserCount", users.size());
        v.addProperty("topicId", id);
        v.addProperty("title", str(t, "name"));
        return v;
    }

    private List<JsonObject> topicViews(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics.values()) if (filter.test(t)) out.add(topicView(t));
        return out;
    }

    private Object search(Req r) {
        String k = r.need("keyword").toLowerCase(), type = r.q("searchType") == null ? "ALL" : r.q("searchType");
        String me = r.myLogin();
        boolean all = type.equals("ALL");
        List<JsonObject> out = new ArrayList<>();
        if (all || type.equals("USER")) {
            for (Accounts.Account a : s.accounts.byLogin.values()) {
                String nick = String.valueOf(str(a.p, "nickname")).toLowerCase(), did = String.valueOf(str(a.p, "displayId")).toLowerCase();
                if (a.guest() || !(nick.contains(k) || did.contains(k))) continue;
                out.add(s.o("id", a.login, "contentSearchType", type, "userSearchResultDTO", s.o("keyword", k,
                        "userBasicInfo", s.accounts.view(a, me == null ? null : s.accounts.byLogin.get(me)),
                        "userMedalList", s.misc.medalImages(a.login), "relation", s.accounts.relation(me, a.login))));
            }
        }
        if (all || type.equals("POST")) {
            for (Moment m : visible(me, m -> plainText(m).toLowerCase().contains(k))) {
                JsonObject v = view(m, me);
                v.addProperty("keyword", k);
                out.add(s.o("id", m.id(), "contentSearchType", type, "postSearchResultDTO", v));
            }
        }
        if (all || type.equals("ARTICLE")) {
            for (JsonObject a : s.misc.articles) {
                if (!String.valueOf(str(a, "title")).toLowerCase().contains(k)) continue;
                JsonObject v = a.deepCopy();
                v.addProperty("keyword", k);
                out.add(s.o("id", str(a, "id"), "contentSearchType", type, "articleSearchResultDTO", v));
            }
        }
        if (all || type.equals("TOPIC")) {
            for (JsonObject t : topicViews(t -> str(t, "name").toLowerCase().contains(k))) {
                t.addProperty("keyword", k);
                out.add(s.o("id", str(t, "id"), "contentSearchType", type, "topicSearchResultDTO", t));
            }
        }
        return s.page(out, r, false);
    }

    private static String plainText(Moment m) {
        StringBuilder b = new StringBuilder();
        for (JsonElement t : m.d.getAsJsonArray("text")) if (t.isJsonObject() && str(t.getAsJsonObject(), "text") != null) b.append(str(t.getAsJsonObject(), "text"));
        return b.toString();
    }

    /** Puts a community message in {@code to}'s box (nothing when a user acts on their own content). */
    void notify(String to, String from, String type, String objectType, String objectId, String communityType, String text, String messageId) {
        if (to == null || to.equals(from) || !s.accounts.byLogin.containsKey(to)) return;
        String id = s.newId();
        // The app opens a message's url (an app link) when the user taps it.
        String url = "USER".equals(objectType) ? "Talvalio://App/User/Details?loginId=" + objectId
                : "Talvalio://App/Moment/Details?id=" + objectId + ("COMMENT".equals(type) ? "&commentId=" + messageId : "");
        messages.computeIfAbsent(to, k -> new ArrayList<>()).add(s.o("id", id, "messageId", messageId != null ? messageId : id,
                "type", type, "objectType", objectType, "objectId", objectId, "communityType", communityType,
                "fromLogins", s.arr(List.of(from)), "text", text, "richText", text, "url", url, "toLogin", to, "createTime", now()));
    }
}

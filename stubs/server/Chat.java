// Stand-in for the app's API server, used under Robolectric: chat support (services/im-message).
// IM tokens for the in-process IM stand-in (io.rong.imlib.ImServer: token of a login = tokenFor(login),
// the app's IM user id being the login), push-token sync, private chat settings (mute, block =
// isShield, message counts), groups, members, invites and member settings. Group membership is
// mirrored into ImServer, as is a block (ImServer's blacklist), and an invite is delivered as the
// "chat:inviteGroup" IM message from the inviter, as the real server does; other messages travel
// through the IM stand-in only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import static server.ApiServer.Fail;
import static server.ApiServer.Req;
import static server.ApiServer.str;

public final class Chat {

    /** A group; {@code members} maps login to member type (OWNER / MEMBER). */
    public static final class Group {
        public final String id, owner;
        public String name, desc, avatar;
        public int status;                                                 // 0 normal, 1 dismissed
        public final Map<String, String> members = new LinkedHashMap<>();
        public final Map<String, Boolean> disturb = new HashMap<>();
        Group(String id, String owner) { this.id = id; this.owner = owner; }
    }

    private final ApiServer s;
    /** "login>target" -> private chat setting of login towards target. */
    private final Map<String, JsonObject> settings = new HashMap<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    public final Map<String, JsonObject> invites = new LinkedHashMap<>();

    Chat(ApiServer s) {
        this.s = s;
        s.get("/services/im-message/api/open-api/rongcloud-token", r -> imTokenFor(r.me().login));
        s.post("/services/im-message/api/device/token/sync", r -> {
            Accounts.Account a = r.me();
            String token = r.str("token");
            if (token == null) throw new Fail(400, "Missing token");
            a.pushTokens.removeIf(t -> token.equals(str(t, "token")));
            a.pushTokens.add(r.obj().deepCopy());
            return null;
        });
        s.get("/services/im-message/api/user-chat/setting/get", r -> setting(r.me().login, r.need("targetLogin")));
        s.post("/services/im-message/api/user-chat/setting/update", r -> {
            JsonObject set = setting(r.me().login, need(r.str("targetLogin")));
            for (String k : new String[]{"isDisturb", "isShield"}) if (r.obj().has(k)) set.add(k, r.obj().get(k));
            ImServer.setBlacklisted(r.me().login, str(set, "targetLogin"), Boolean.TRUE.equals(ApiServer.bool(set, "isShield")));
            return set;
        });
        s.post("/services/im-message/api/user-chat/setting/msg-count/update-batch", r -> {
            String me = r.me().login;
            for (JsonElement e : r.arr()) {
                JsonObject o = e.getAsJsonObject();
                String target = need(str(o, "targetLogin"));
                long inc = ApiServer.num(o, "incSendMsgCount");
                JsonObject mine = setting(me, target), theirs = setting(target, me);
                mine.addProperty("sendMsgCount", ApiServer.num(mine, "sendMsgCount") + inc);
                theirs.addProperty("receiveMsgCount", ApiServer.num(theirs, "receiveMsgCount") + inc);
            }
            return null;
        });

        s.post("/services/im-message/api/chat-group/create", r -> {
            String me = r.me().login;
            String name = r.str("name");
            if (name == null || name.isBlank()) throw new Fail(1040, "The group needs a name");
            Group g = new Group(s.newId(), me);
            g.name = name;
            g.desc = r.str("desc") == null ? "" : r.str("desc");
            g.avatar = r.str("avatar") == null ? "" : r.str("avatar");
            g.members.put(me, "OWNER");
            groups.put(g.id, g);
            ImServer.setGroupMembers(g.id, List.of(me));
            return info(g);
        });
        s.get("/services/im-message/api/chat-group/get", r -> info(group(r.need("groupId"))));
        s.get("/services/im-message/api/chat-group/page", r -> {
            String me = r.me().login;
            List<JsonObject> mine = new ArrayList<>();
            for (Group g : groups.values()) if (g.status == 0 && g.members.containsKey(me)) mine.add(info(g));
            return s.page(mine, r, false, "groupId");
        });
        s.post("/services/im-message/api/chat-group/update", r -> {
            Group g = owned(r, r.str("groupId"));
            if (r.str("name") != null) g.name = r.str("name");
            if (r.obj().has("desc")) g.desc = String.valueOf(r.str("desc") == null ? "" : r.str("desc"));
            if (r.str("avatar") != null) g.avatar = r.str("avatar");
            return info(g);
        });
        s.post("/services/im-message/api/chat-group/dismiss", r -> {
            Group g = owned(r, r.str("groupId"));
            g.status = 1;
            ImServer.dismissGroup(g.id);
            return null;
        });
        s.get("/services/im-message/api/chat-group-member/page", r -> {
            Group g = group(r.need("groupId"));
            List<JsonObject> list = new ArrayList<>();
            g.members.forEach((login, type) -> {
                JsonObject u = s.accounts.view(login, r.myLogin());
                list.add(s.o("login", login, "nickname", orEmpty(u, "nickname"), "headImgFileUrl", orEmpty(u, "headImgFileUrl"), "memberType", type));
            });
            return s.page(list, r, false, "login");
        });
        s.post("/services/im-message/api/chat-group-member/invite", r -> {
            String me = r.me().login;
            Group g = member(r, r.str("groupId"));
            JsonArray out = new JsonArray();
            for (String login : ApiServer.strings(r.obj().get("loginList"))) {
                need(login);
                if (g.members.containsKey(login)) continue;
                JsonObject inv = s.o("id", s.newId(), "groupId", g.id, "login", login, "inviteLogin", me, "status", 0);
                invites.put(str(inv, "id"), inv);
                out.add(inv);
                deliverInvite(g, me, login, str(inv, "id"));
            }
            return out;
        });
        s.get("/services/im-message/api/chat-group-member/invite/info", r -> {
            JsonObject inv = invite(r.need("inviteId"));
            Group g = groups.get(str(inv, "groupId"));
            JsonObject i = inv.deepCopy();
            if (g.status != 0) i.addProperty("status", -1);
            else if (g.members.containsKey(r.me().login)) i.addProperty("status", 1);
            JsonObject owner = s.accounts.view(g.owner, r.myLogin());
            return s.o("inviteInfo", i, "chatGroupInfo", info(g), "chatGroupOwnerInfo", s.o("login", g.owner,
                    "displayId", orEmpty(owner, "displayId"), "nickname", orEmpty(owner, "nickname"), "headImgFileUrl", owner.get("headImgFileUrl")));
        });
        s.post("/services/im-message/api/chat-group-member/join", r -> {
            String me = r.me().login;
            JsonObject inv = invite(r.str("inviteId"));
            Group g = groups.get(str(inv, "groupId"));
            if (g.status != 0) throw new Fail(1041, "This invitation has expired");
            if (!me.equals(str(inv, "login"))) throw new Fail(403, "This invitation is for someone else");
            g.members.putIfAbsent(me, "MEMBER");
            ImServer.addGroupMembers(g.id, List.of(me));
            inv.addProperty("status", 1);
            return null;
        });
        s.post("/services/im-message/api/chat-group-member/quit", r -> {
            String me = r.me().login;
            Group g = member(r, r.str("groupId"));
            if (g.owner.equals(me)) throw new Fail(1042, "The owner cannot leave the group; dismiss it instead");
            g.members.remove(me);
            ImServer.removeGroupMembers(g.id, List.of(me));
            return null;
        });
        s.post("/services/im-message/api/chat-group-member/delete", r -> {
            Group g = owned(r, r.str("groupId"));
            List<String> gone = new ArrayList<>();
            for (String login : ApiServer.strings(r.obj().get("loginList"))) {
                if (!g.owner.equals(login) && g.members.remove(login) != null) gone.add(login);
            }
            ImServer.removeGroupMembers(g.id, gone);
            return null;
        });
        s.get("/services/im-message/api/chat-group-member/setting/get", r -> {
            Group g = group(r.need("groupId"));
            // One who left or was removed gets an empty groupId: the app shows its "you left" view.
            if (g.status != 0 || !g.members.containsKey(r.me().login)) return s.o("groupId", "", "isDisturb", false);
            return s.o("groupId", g.id, "isDisturb", g.disturb.getOrDefault(r.me().login, false));
        });
        s.post("/services/im-message/api/chat-group-member/setting/update", r -> {
            Group g = member(r, r.str("groupId"));
            g.disturb.put(r.me().login, Boolean.TRUE.equals(ApiServer.bool(r.obj(), "isDisturb")));
            return s.o("groupId", g.id, "isDisturb", g.disturb.get(r.me().login));
        });
    }

    // ---------------------------------------------------------------- public test API

    /** Returns the IM token of a user, issuing one if needed; the token names the login. */
    public String imTokenFor(String login) { synchronized (s) {
        return ImServer.tokenFor(login);
    } }

    /** The login an IM token was issued to, or null. */
    public String imLogin(String imToken) { return ImServer.userIdOf(imToken); }

    /** Whether {@code login} has muted (isDisturb) the private chat with {@code other}. */
    public boolean disturbs(String login, String other) { synchronized (s) {
        JsonObject set = settings.get(login + ">" + other);
        return set != null && Boolean.TRUE.equals(ApiServer.bool(set, "isDisturb"));
    } }

    /** Whether {@code login} has blocked (isShield) {@code other}. */
    public boolean shields(String login, String other) { synchronized (s) {
        JsonObject set = settings.get(login + ">" + other);
        return set != null && Boolean.TRUE.equals(ApiServer.bool(set, "isShield"));
    } }

    // ---------------------------------------------------------------- helpers

    private JsonObject setting(String login, String target) {
        return settings.computeIfAbsent(login + ">" + target, k -> s.o("isDisturb", false, "isShield", false,
                "sendMsgCount", 0, "receiveMsgCount", 0, "targetLogin", target, "login", login));
    }

    /**
     * Sends the invite card (CustomGroupInviteContent, object name "chat:inviteGroup") from the
     * inviter to the invitee's private conversation; nothing when the app has not registered the
     * message type with the IM client yet.
     */
    private void deliverInvite(Group g, String inviter, String invitee, String inviteId) {
        JsonObject u = s.accounts.view(inviter, inviter);
        JsonObject json = s.o("baseInfo", s.o("userInfo", s.o("name", orEmpty(u, "nickname"), "avatar", orEmpty(u, "headImgFileUrl"),
                        "userType", "USER", "login", inviter), "groupInfo", s.o("name", g.name, "avatar", g.avatar, "targetId", g.id)),
                "attachData", s.o("name", g.name, "avatar", g.avatar, "groupId", g.id, "memberCount", g.members.size(), "inviteId", inviteId));
        MessageContent content = ImServer.decode("chat:inviteGroup", s.gson.toJson(json).getBytes(StandardCharsets.UTF_8), null);
        if (content != null) ImServer.sendAs(inviter, Conversation.ConversationType.PRIVATE, invitee, content);
    }

    private static String orEmpty(JsonObject o, String key) { String v = str(o, key); return v == null ? "" : v; }

    private String need(String login) { return s.accounts.need(login).login; }

    private JsonObject info(Group g) {
        return s.o("login", g.owner, "groupId", g.id, "name", g.name, "desc", g.desc, "avatar", g.avatar,
                "memberCount", g.members.size(), "status", g.status);
    }

    private Group group(String id) {
        Group g = id == null ? null : groups.get(id);
        if (g == null) throw new Fail(1043, "Group not found");
        return g;
    }

    private Group member(Req r, String id) {
        Group g = group(id);
        if (g.status != 0) throw new Fail(1044, "This group has been dismissed");
        if (!g.members.containsKey(r.me().login)) throw new Fail(403, "You are not a member of this group");
        return g;
    }

    private Group owned(Req r, String id) {
        Group g = member(r, id);
        if (!g.owner.equals(r.me().login)) throw new Fail(403, "Only the owner can do this");
        return g;
    }

    private JsonObject invite(String id) {
        JsonObject i = id == null ? null : invites.get(id);
        if (i == null) throw new Fail(1045, "Invitation not found");
        return i;
    }

}

// Stand-in for the app's API server, used under Robolectric: accounts (services/uaa + auth/login).
// Login by e-mail code, e-mail + password, third-party id or as a guest (one per deviceId header);
// e-mail verification codes/links (the last one per address is kept for tests), passwords kept in
// the form the app sends them (EncryptUtils.encrypt output, compared as sent), bearer tokens, profile and settings, follows,
// notice settings and reminders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.ApiServer.Fail;
import static server.ApiServer.Req;
import static server.ApiServer.now;
import static server.ApiServer.str;

public final class Accounts {

    /** One account. {@code p} holds the profile in the app's UserBean field names. */
    public static final class Account {
        public final String login;
        public final JsonObject p = new JsonObject();
        public String email, password, provider, providerId, deviceId;
        public int logins;
        /** When the displayId was last changed by the user (0 = never). */
        public long displayIdChanged;
        public JsonObject noticeSetting;
        public final Map<String, JsonElement> reminders = new LinkedHashMap<>();
        public final List<JsonObject> pushTokens = new ArrayList<>();
        /** deviceId headers this account has signed in from. */
        public final java.util.Set<String> devices = new java.util.LinkedHashSet<>();

        Account(String login) { this.login = login; }

        public boolean guest() { return "GUEST".equals(provider); }
    }

    /** A verification mail: the code and the link that confirm the address. */
    public static final class Mail {
        public final String email, code, link, operateType;
        public boolean verified;
        Mail(String email, String code, String link, String operateType) {
            this.email = email; this.code = code; this.link = link; this.operateType = operateType;
        }
    }

    /** The socialProvider the app reads (UserHelper) for each authType it signs in with; a guest has none. */
    private static final Map<String, String> SOCIAL = Map.of("EMAILPASSWORD", "Email", "GOOGLE", "Google", "FACEBOOK", "Facebook", "SNAPCHAT", "Snapchat");

    private final ApiServer s;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> byLogin = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Mail> mails = new HashMap<>();
    public final List<Mail> outbox = new ArrayList<>();
    /** deviceId -> login of the last non-guest account signed in on that device. */
    private final Map<String, String> lastOnDevice = new HashMap<>();
    /** login -> (followed login -> time followed). */
    final Map<String, LinkedHashMap<String, Long>> following = new HashMap<>();

    Accounts(ApiServer s) {
        this.s = s;
        s.post("/auth/login", this::login);
        s.post("/services/uaa/api/users/check-send-email", this::checkSendEmail);
        s.post("/services/uaa/api/users/handleEmailPassword", this::handleEmailPassword);
        s.post("/services/uaa/api/users/check-save-password", this::checkSavePassword);
        s.get("/services/uaa/api/users/bind-email", this::bindEmail);
        s.get("/services/uaa/api/users/check-user-info", r -> {
            Account a = r.me();
            return s.o("email", a.email, "verifyEmail", a.p.get("verifyEmail"), "setPassword", a.password != null);
        });
        s.get("/services/uaa/api/users/get-user", r -> view(r.me(), r.me()));
        s.get("/services/uaa/api/users/getOtherUserInfo", r -> {
            String system = r.need("targetLogin");
            if (system.equals("66716952") || system.equals("59881379")) // the app's system account (community messages)
                return s.o("userBasicInfo", s.o("id", system, "login", system, "nickname", "Talvalio"));
            Account t = need(r.need("targetLogin"));
            return s.o("userBasicInfo", view(t, r.user), "relation", relation(r.myLogin(), t.login),
                    "achievementDTO", s.o("headFrameInfo", s.misc.frameOf(t), "medalCategory2InfoList", s.misc.medalList(t, null)));
        });
        s.get("/services/uaa/api/users/deviceTokenInfo", r -> {
            // The account of the caller, or (signed out) the last account signed in on this device.
            String device = r.header("deviceId");
            Account a = r.user != null ? r.user : device == null ? null : byLogin.get(lastOnDevice.get(device));
            if (a == null) return s.o("oldUserLoginTipOpened", true, "hasLoginNewDeviced", false);
            return s.o("email", a.email, "authType", a.guest() ? null : a.provider, "oldUserLoginTipOpened", true,
                    "hasLoginNewDeviced", a.devices.size() > 1);
        });
        s.get("/services/uaa/api/users/getUserExtendConfig", r -> s.o("isOldUserVisit", r.me().logins > 1));
        s.post("/services/uaa/api/users/update", r -> {
            Account a = r.me();
            JsonObject b = r.obj();
            if (Boolean.TRUE.equals(bool(b, "removeUserCenterBgImaged"))) a.p.add("userCenterBgImage", null);
            for (String k : b.keySet()) {
                if (UPDATABLE.contains(k) && !(k.equals("headImgFileUrl") && str(b, k) == null)) a.p.add(k, b.get(k));
            }
            touch(a);
            return view(a, a);
        });
        s.post("/services/uaa/api/users/updateHeadImgFileUrl", r -> {
            Account a = r.me();
            JsonObject img = r.obj().has("imageDTO") && r.obj().get("imageDTO").isJsonObject() ? r.obj().getAsJsonObject("imageDTO") : new JsonObject();
            String url = str(img, "url");
            if (url == null) throw new Fail(400, "Missing image");
            a.p.addProperty("headImgFileUrl", url);
            touch(a);
            return Boolean.TRUE.equals(bool(r.obj(), "publishMomented")) ? s.community.publishAvatar(a, img) : new JsonObject();
        });
        s.get("/services/uaa/api/users/display-id/config", r ->
                s.o("canUpdate", canChangeDisplayId(r.me()), "limitDay", 30, "limitNumber", 1, "maxLength", 20, "minLength", 4));
        s.post("/services/uaa/api/users/display-id/update", r -> {
            Account a = r.me();
            String id = r.str("id");
            if (!canChangeDisplayId(a)) throw new Fail(1015, "The ID can be changed once every 30 days");
            if (id == null || id.length() < 4 || id.length() > 20 || !id.matches("[A-Za-z0-9_.]+")) throw new Fail(1012, "Invalid ID");
            for (Account o : byLogin.values()) {
                if (o != a && id.equalsIgnoreCase(str(o.p, "displayId"))) throw new Fail(1013, "This ID is already taken");
            }
            a.p.addProperty("displayId", id);
            a.displayIdChanged = now();
            touch(a);
            return null;
        });
        s.post("/services/uaa/api/users/update-language", r -> { r.me().p.addProperty("langKey", r.str("langKey")); return null; });
        s.post("/services/uaa/api/users/updateSensitive", r -> { r.me().p.add("openSensitived", r.obj().get("openSensitived")); return null; });
        s.post("/services/uaa/api/users/updateParticipated", r -> { r.me().p.add("openParticipated", r.obj().get("openParticipated")); return null; });
        s.post("/services/uaa/api/user/followUser", this::follow);
        s.get("/services/uaa/api/getAttentionPage", r -> {
            List<String> list = new ArrayList<>(following(target(r)).keySet());
            java.util.Collections.reverse(list);
            return s.page(followBeans(list, r.myLogin()), r, true);
        });
        s.get("/services/uaa/api/getFansPage", r -> {
            String t = target(r);
            List<String> fans = new ArrayList<>();
            following.forEach((who, set) -> { if (set.containsKey(t)) fans.add(who); });
            fans.sort(Comparator.comparing((String f) -> -following.get(f).get(t)));
            return s.page(followBeans(fans, r.myLogin()), r, true);
        });
        s.get("/services/uaa/api/getSuggested", r -> {
            String me = r.myLogin();
            List<String> out = new ArrayList<>();
            for (Account a : byLogin.values()) {
                if (!a.login.equals(me) && !a.guest() && !following(me).containsKey(a.login)) out.add(a.login);
            }
            out.sort(Comparator.comparing((String l) -> -fans(l)));
            return s.page(followBeans(out, me), r, true);
        });
        s.get("/services/uaa/api/users/list", r -> {
            String k = r.need("keyword").toLowerCase();
            List<String> out = new ArrayList<>();
            for (Account a : byLogin.values()) {
                if (a.guest()) continue;
                for (String f : new String[]{"nickname", "displayId"}) {
                    String v = str(a.p, f);
                    if (v != null && v.toLowerCase().contains(k)) { out.add(a.login); break; }
                }
            }
            return s.page(followBeans(out, r.myLogin()), r, true);
        });
        s.get("/services/im-message/api/noticeSetting/get", r -> noticeSetting(r.me()));
        s.post("/services/im-message/api/noticeSetting/sync", r -> {
            JsonObject n = noticeSetting(r.me());
            r.obj().entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
            return n;
        });
        s.post("/services/uaa/api/reminder/save", r -> {
            Account a = r.me();
            for (JsonElement e : r.arr()) {
                if (e.isJsonObject()) a.reminders.put(String.valueOf(str(e.getAsJsonObject(), "noteType")), e);
            }
            return null;
        });
        s.get("/services/uaa/api/reminder/get", r -> {
            JsonArray notes = s.arr(r.me().reminders.values());
            return s.o("notes", notes, "notesList", notes);
        });
        s.get("/services/uaa/api/network-test", r -> s.o("eventName", r.q("eventName"), "time", now()));
    }

    private static final java.util.Set<String> UPDATABLE = java.util.Set.of(
            "nickname", "signature", "birthday", "headImgFileUrl", "locationIds", "cityId", "userCenterBgImage", "langKey");

    // ---------------------------------------------------------------- public test API

    /** The last verification code sent to this address (null if none). */
    public String lastEmailCode(String email) { synchronized (s) { Mail m = mails.get(norm(email)); return m == null ? null : m.code; } }

    /** The last verification link sent to this address (GET it to confirm the address). */
    public String lastEmailLink(String email) { synchronized (s) { Mail m = mails.get(norm(email)); return m == null ? null : m.link; } }

    /** Confirms the address as if its last link had been opened. */
    public boolean verifyEmail(String email) { synchronized (s) {
        Mail m = mails.get(norm(email));
        return m != null && openEmailLink(m.email, m.code);
    } }

    /** Creates an e-mail account with a password (stored as given) and returns its login. */
    public String register(String email, String password, String nickname) { synchronized (s) {
        Account a = create("EMAILPASSWORD", null, nickname);
        setEmail(a, email, true);
        setPassword(a, password);
        return a.login;
    } }

    /** Issues a token for an account; send it as "bearer TOKEN". */
    public String tokenFor(String login) { synchronized (s) { return issue(need(login)); } }

    public Account account(String login) { synchronized (s) { return byLogin.get(login); } }

    public Account accountByEmail(String email) { synchronized (s) { return byEmail(email); } }

    /** The login a token belongs to (accepts "bearer TOKEN" or the bare token). */
    public String loginOf(String authorization) { synchronized (s) { Account a = userForAuthorization(authorization); return a == null ? null : a.login; } }

    // ---------------------------------------------------------------- auth

    Account userForAuthorization(String header) {
        if (header == null || header.isBlank()) return null;
        String t = header.trim();
        int sp = t.lastIndexOf(' ');
        if (sp >= 0) t = t.substring(sp + 1);
        String login = tokens.get(t);
        return login == null ? null : byLogin.get(login);
    }

    private String issue(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.login);
        return t;
    }

    private Object login(Req r) {
        JsonObject b = r.obj();
        String type = str(b, "authType");
        if (type == null) throw new Fail(400, "Missing authType");
        String email = norm(str(b, "email"));
        String code = str(b, "verifyCode");
        String nickname = str(b, "nickname", "name");
        Account a;
        boolean first = false;
        if (code != null) {
            Mail m = email == null ? null : mails.get(email);
            if (m == null) throw new Fail(10002, "The verification code has expired, please request a new one");
            if (!m.code.equals(code)) throw new Fail(1005, "Invalid verification code");
            m.verified = true;
            a = byEmail(email);
            if (a == null && r.user != null && r.user.guest()) {
                a = r.user;                       // a guest signing in from inside the app keeps its data
                a.provider = "EMAILPASSWORD";
                setEmail(a, email, true);
                first = true;
            }
            if (a == null) { a = create("EMAILPASSWORD", null, nickname); setEmail(a, email, true); first = true; }
            a.p.addProperty("verifyEmail", true);
        } else if (type.equals("EMAILPASSWORD")) {
            a = byEmail(email);
            if (a == null) throw new Fail(1004, "Account does not exist");
            if (a.password == null) throw new Fail(1006, "No password set for this account");
            if (!a.password.equals(str(b, "password"))) throw new Fail(1003, "Incorrect password");
        } else if (type.equals("EMAIL")) {
            String device = r.header("deviceId");
            a = null;
            if (device != null) for (Account x : byLogin.values()) if (x.guest() && device.equals(x.deviceId)) a = x;
            if (a == null) { a = create("GUEST", null, nickname); a.deviceId = device; first = true; }
        } else {
            String pid = str(b, "openId", "unionId");
            if (pid == null) throw new Fail(1007, "Missing third-party account id");
            a = null;
            for (Account x : byLogin.values()) if (type.equals(x.provider) && pid.equals(x.providerId)) a = x;
            if (a == null && r.user != null && r.user.guest()) {
                a = r.user;                       // a guest signing in from inside the app keeps its data
                a.provider = type;
                a.p.addProperty("isFullProfile", "true");
                if (nickname != null) a.p.addProperty("nickname", nickname);
                first = true;
            }
            if (a == null) { a = create(type, pid, nickname); first = true; }
            a.providerId = pid;
            String img = str(b, "headImgFileUrl");
            if (img != null && str(a.p, "headImgFileUrl") == null) a.p.addProperty("headImgFileUrl", img);
            if (email != null && a.email == null && byEmail(email) == null) setEmail(a, email, false);
        }
        a.logins++;
        String device = r.header("deviceId");
        if (device != null) {
            a.devices.add(device);
            if (!a.guest()) lastOnDevice.put(device, a.login);
        }
        String app = r.header("app-version");
        if (app != null) a.p.addProperty("appVersion", app);
        String lang = r.header("client-language");
        if (lang != null && first) a.p.addProperty("langKey", lang);
        long secs = now() / 1000;
        JsonObject out = s.o("access_token", issue(a), "refresh_token", UUID.randomUUID().toString(), "expires_in", 30L * 24 * 3600,
                "scope", "app", "token_type", "bearer", "iat", String.valueOf(secs), "jti", UUID.randomUUID().toString(), "first", first);
        // Signed in from inside the app into another existing account: code 2000 with the login
        // data, on which the app ends the current session and restarts with the new account.
        if (r.user != null && r.user != a) throw new Fail(2000, "Signed in to another account", 200, out);
        return out;
    }

    // ---------------------------------------------------------------- e-mail and password

    private Object checkSendEmail(Req r) {
        String op = r.str("operateType");
        String email = norm(r.str("email"));
        String newEmail = norm(r.str("newEmail"));
        boolean change = "EXCHANGEMAIL".equals(op);
        String to = change ? newEmail : email;
        if (to == null || !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1001, "Invalid e-mail address");
        Account holder = byEmail(to);
        String page = "toVerify", outOp = op;
        switch (op == null ? "" : op) {
            case "LOGIN":
                if (holder != null && holder.password != null) return s.o("page", "toLogin", "operateType", "LOGIN");
                outOp = holder != null ? "FORGET" : "REGISTER";
                break;
            case "INBIND":
            case "EXCHANGEMAIL":
                Account me = r.me();
                if (holder != null && holder != me) throw new Fail(1008, "This e-mail is already in use");
                break;
            case "FORGET":
            case "RESET":
                if (holder == null) throw new Fail(1004, "Account does not exist");
                break;
            default:
        }
        send(to, outOp);
        return s.o("page", page, "operateType", outOp);
    }

    private Object handleEmailPassword(Req r) {
        JsonObject b = r.obj();
        String op = str(b, "operateType");
        String email = norm(str(b, "email"));
        String newEmail = norm(str(b, "newEmail"));
        if (Boolean.TRUE.equals(bool(b, "verify"))) {
            requireVerified(email);
            return null;
        }
        if ("EXCHANGEMAIL".equals(op)) {
            Account me = r.me();
            requireVerified(newEmail);
            Account holder = byEmail(newEmail);
            if (holder != null && holder != me) throw new Fail(1008, "This e-mail is already in use");
            setEmail(me, newEmail, true);
            mails.get(newEmail).verified = false;
            return null;
        }
        requireVerified(email);
        String pw = str(b, "password");
        String confirm = str(b, "confirmPassword");
        if (pw != null && confirm != null && !pw.equals(confirm)) throw new Fail(1010, "The passwords do not match");
        Account holder = byEmail(email);
        Account a;
        switch (op == null ? "" : op) {
            case "INBIND":
                a = r.me();
                if (holder != null && holder != a) throw new Fail(1008, "This e-mail is already in use");
                setEmail(a, email, true);
                if (a.guest()) a.provider = "EMAILPASSWORD";
                a.p.addProperty("isFullProfile", "true");
                break;
            case "FORGET":
            case "RESET":
                if (holder == null) throw new Fail(1004, "Account does not exist");
                a = holder;
                break;
            default:                           // REGISTER
                if (holder != null && holder.password != null) throw new Fail(1011, "An account with this e-mail already exists");
                a = holder != null ? holder : create("EMAILPASSWORD", null, null);
                setEmail(a, email, true);
        }
        if (pw != null) setPassword(a, pw);
        mails.get(email).verified = false;
        return null;
    }

    private Object checkSavePassword(Req r) {
        Account a = r.me();
        JsonObject b = r.obj();
        String pw = str(b, "password");
        String confirm = str(b, "confirmPassword");
        String original = str(b, "originalPassword");
        if (pw == null) throw new Fail(400, "Missing password");
        if (confirm == null && original == null) {
            if (a.password == null || !a.password.equals(pw)) throw new Fail(1003, "Incorrect password");
            return null;
        }
        if (a.password != null && original != null && !a.password.equals(original)) throw new Fail(1003, "Incorrect password");
        if (confirm != null && !pw.equals(confirm)) throw new Fail(1010, "The passwords do not match");
        setPassword(a, pw);
        return null;
    }

    private Object bindEmail(Req r) {
        Account a = r.me();
        String email = norm(r.need("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1001, "Invalid e-mail address");
        Account holder = byEmail(email);
        if (holder != null && holder != a) throw new Fail(1008, "This e-mail is already in use");
        setEmail(a, email, false);
        send(email, "INBIND");
        return null;
    }

    boolean openEmailLink(String email, String code) {
        synchronized (s) {
            Mail m = mails.get(norm(email));
            if (m == null || code == null || !m.code.equals(code)) return false;
            m.verified = true;
            Account a = byEmail(m.email);
            if (a != null && m.email.equals(a.email)) a.p.addProperty("verifyEmail", true);
            return true;
        }
    }

    private void send(String email, String op) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String link = s.url("verify-email?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&code=" + code);
        Mail m = new Mail(email, code, link, op);
        mails.put(email, m);
        outbox.add(m);
    }

    private void requireVerified(String email) {
        Mail m = email == null ? null : mails.get(email);
        if (m == null || !m.verified) throw new Fail(1009, "Please verify your e-mail first");
    }

    private void setPassword(Account a, String pw) {
        a.password = pw;
        a.p.addProperty("lastModifiedPassword", Instant.now().toString());
    }

    private void setEmail(Account a, String email, boolean verified) {
        a.email = norm(email);
        a.p.addProperty("email", a.email);
        a.p.addProperty("verifyEmail", verified);
        if (!a.guest()) a.p.addProperty("isFullProfile", "true");
    }

    // ---------------------------------------------------------------- accounts and views

    private Account create(String provider, String providerId, String nickname) {
        Account a = new Account(s.newId());
        a.provider = provider;
        a.providerId = providerId;
        JsonObject p = a.p;
        p.addProperty("id", a.login);
        p.addProperty("login", a.login);
        p.addProperty("nickname", nickname);
        p.addProperty("displayId", "tv" + a.login);
        p.addProperty("signature", "");
        p.addProperty("langKey", "en");
        p.addProperty("activated", "true");
        p.addProperty("isFullProfile", "GUEST".equals(provider) ? "false" : "true");
        p.addProperty("openParticipated", true);
        p.addProperty("openSensitived", false);
        p.addProperty("verifyEmail", false);
        p.addProperty("userSource", "android");
        p.add("locationIds", new JsonArray());
        p.addProperty("createdTime", now());
        p.addProperty("createdDate", Instant.now().toString());
        byLogin.put(a.login, a);
        s.period.onNewAccount(a);
        return a;
    }

    /** One displayId change per 30 days (the limits display-id/config reports). */
    private static boolean canChangeDisplayId(Account a) {
        return a.displayIdChanged == 0 || now() - a.displayIdChanged >= 30L * 24 * 3600 * 1000;
    }

    private void touch(Account a) { a.p.addProperty("lastModifiedDate", Instant.now().toString()); }

    Account need(String login) {
        Account a = login == null ? null : byLogin.get(login);
        if (a == null) throw new Fail(1004, "User does not exist");
        return a;
    }

    private Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : byLogin.values()) if (email.equals(a.email)) return a;
        return null;
    }

    private static String norm(String email) { return email == null || email.isBlank() ? null : email.trim().toLowerCase(); }

    /** The UserBean JSON of an account as seen by {@code viewer} (others do not see e-mail/password data). */
    JsonObject view(Account a, Account viewer) {
        JsonObject v = a.p.deepCopy();
        v.addProperty("socialProvider", SOCIAL.get(a.provider));
        v.addProperty("followsNum", (long) following(a.login).size());
        v.addProperty("fansNum", fans(a.login));
        v.add("achievement", s.o("headFrameInfo", s.misc.frameImage(a), "latestMedalImg", s.misc.medalImage(a)));
        if (str(v, "displayName") != null) v.add("userAnonymousDTO", s.o("displayName", v.get("displayName"), "headImgUrl", v.get("headImgUrl")));
        if (viewer != a) { v.remove("email"); v.remove("lastModifiedPassword"); }
        return v;
    }

    JsonObject view(String login, String viewerLogin) {
        Account a = byLogin.get(login);
        return a == null ? s.o("login", login, "id", login) : view(a, viewerLogin == null ? null : byLogin.get(viewerLogin));
    }

    /** Only the anonymous identity of an account (for anonymous posts and comments). */
    JsonObject anonymousView(String login) {
        Account a = byLogin.get(login);
        JsonObject p = a == null ? new JsonObject() : a.p;
        return s.o("id", login, "login", login, "displayName", p.get("displayName"), "headImgUrl", p.get("headImgUrl"),
                "userAnonymousDTO", s.o("displayName", p.get("displayName"), "headImgUrl", p.get("headImgUrl")));
    }

    // ---------------------------------------------------------------- follows

    LinkedHashMap<String, Long> following(String login) {
        return login == null ? new LinkedHashMap<>() : following.computeIfAbsent(login, k -> new LinkedHashMap<>());
    }

    public boolean follows(String who, String whom) { return who != null && following(who).containsKey(whom); }

    long fans(String login) { return following.values().stream().filter(m -> m.containsKey(login)).count(); }

    JsonObject relation(String viewer, String other) {
        return s.o("edFollowFlag", follows(viewer, other), "byFollowFlag", follows(other, viewer));
    }

    private Object follow(Req r) {
        Account me = r.me();
        String target = r.str("targetLogin");
        need(target);
        if (target.equals(me.login)) throw new Fail(1014, "You cannot follow yourself");
        long type = ApiServer.num(r.obj(), "type");
        if (type == 1) {
            if (!following(me.login).containsKey(target)) {
                following(me.login).put(target, now());
                s.community.notify(target, me.login, "FOLLOW", "USER", me.login, "1", "started following you", null);
            }
        } else if (type == 2) {
            following(me.login).remove(target);
        } else {
            throw new Fail(400, "Unknown follow type " + type);
        }
        return s.o("edFollowFlag", follows(me.login, target), "byFollowFlag", follows(target, me.login), "targetLogin", target);
    }

    private String target(Req r) {
        String t = r.q("targetLogin");
        return t != null ? t : r.me().login;
    }

    private List<JsonObject> followBeans(List<String> logins, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (String l : logins) {
            out.add(s.o("id", l, "userBasicInfo", view(l, viewer), "relation", relation(viewer, l), "userMedalList", s.misc.medalImages(l)));
        }
        return out;
    }

    private JsonObject noticeSetting(Account a) {
        if (a.noticeSetting == null) {
            a.noticeSetting = new JsonObject();
            for (String k : new String[]{"like", "comment", "commentReply", "commentLike", "vote", "follow", "mention", "privateChat", "groupChat"}) {
                a.noticeSetting.add(k, s.o("allow", true, "system", true, "inapp", true));
            }
        }
        return a.noticeSetting;
    }

    static Boolean bool(JsonObject o, String... keys) {
        for (String k : keys) { Boolean b = ApiServer.bool(o, k); if (b != null) return b; }
        return null;
    }
}

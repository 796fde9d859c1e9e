// Stand-in for the app's API server, used under Robolectric: cycle data (services/period and
// services/pregnancy). Per account: the CheckBean state (init, cycle/period length, show type,
// pregnancy dates, height/weight), the backed-up period records, the daily condition records,
// and the condition catalog the record screens show.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.ApiServer.Fail;
import static server.ApiServer.Req;
import static server.ApiServer.str;

public final class Period {

    /** Cycle state of one account. */
    public static final class Data {
        public final JsonObject check = new JsonObject();
        public final List<JsonObject> periods = new ArrayList<>();
        public final TreeMap<String, JsonObject> conditions = new TreeMap<>();
        public final List<JsonObject> predictions = new ArrayList<>();
        public final List<String> clearReasons = new ArrayList<>();
    }

    private final ApiServer s;
    final Map<String, Data> data = new HashMap<>();
    private final JsonObject catalog;
    private final JsonArray problems = new JsonArray();

    private static final String[] CHECK_FIELDS = {"lastStartDate", "birthday", "showType", "periodLength", "cycleLength",
            "initialCycleLength", "pregnancyStartTime", "pregnancyDueTime", "activateStatus", "problemOptionIds", "isCloseAutoCycle",
            "predictionType", "dialViewType", "height", "preWeight", "basePredictionCycleLength", "proPredictionCycleLength"};

    Period(ApiServer s) {
        this.s = s;
        catalog = buildCatalog();
        String[][] opts = {{"601", "Irregular periods"}, {"602", "Period pain"}, {"603", "PMS"}, {"604", "Trying to conceive"}, {"605", "Mood swings"}};
        for (String[] o : opts) problems.add(s.o("id", o[0], "contentI18n", s.o("en", o[1], "ar", o[1], "zh", o[1]), "isSelect", false));

        s.get("/services/period/api/init-period/check", r -> of(r).check);
        s.get("/services/period/api/init-period/problem-option/list", r -> problems);
        s.post("/services/period/api/init-period/saveInfo", r -> {
            Data d = of(r);
            merge(d.check, r.obj());
            d.check.addProperty("init", true);
            LocalDate start = date(str(r.obj(), "pregnancyStartTime")); // the wizard sends the start only; the due date follows as in settingUserPregnancy
            if (start != null && str(r.obj(), "pregnancyDueTime") == null) d.check.addProperty("pregnancyDueTime", start.plusDays(280).toString());
            String bd = str(r.obj(), "birthday");
            if (bd != null) r.me().p.addProperty("birthday", bd);
            return null;
        });
        s.post("/services/period/api/init-period/update", r -> {
            Data d = of(r);
            merge(d.check, r.obj());
            LocalDate start = date(str(r.obj(), "pregnancyStartTime")); // the due date follows as in saveInfo
            if (start != null && str(r.obj(), "pregnancyDueTime") == null) d.check.addProperty("pregnancyDueTime", start.plusDays(280).toString());
            for (String k : new String[]{"nickname", "signature", "birthday"}) {
                String v = str(r.obj(), k);
                if (v != null) r.me().p.addProperty(k, v);
            }
            return d.check;
        });
        s.get("/services/period/api/user-period/sync", r -> s.arr(of(r).periods));
        s.post("/services/period/api/user-period/backup", r -> {
            Data d = of(r);
            d.periods.clear();
            for (JsonElement e : r.arr()) {
                if (!e.isJsonObject()) continue;
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("isSubmit", true);
                d.periods.add(p);
            }
            d.periods.sort(Comparator.comparing(p -> String.valueOf(str(p, "startTime"))));
            JsonObject last = d.periods.isEmpty() ? null : d.periods.get(d.periods.size() - 1);
            if (last != null && str(last, "startTime") != null) d.check.addProperty("lastStartDate", str(last, "startTime"));
            return null;
        });
        s.get("/services/period/api/user-condition/sync", r -> s.page(new ArrayList<>(of(r).conditions.values()), r, false, "date"));
        s.post("/services/period/api/user-condition/fill", r -> {
            Data d = of(r);
            for (JsonElement e : r.arr()) {
                if (!e.isJsonObject()) continue;
                JsonObject c = e.getAsJsonObject().deepCopy();
                String date = str(c, "date");
                if (date == null) throw new Fail(400, "Missing date");
                if (Boolean.TRUE.equals(ApiServer.bool(c, "isDelete"))) { d.conditions.remove(date); continue; }
                c.addProperty("isSubmit", 1);
                d.conditions.put(date, c);
            }
            return null;
        });
        s.get("/services/period/api/condition/get-all", r -> catalog);
        s.post("/services/period/api/user-period/notify-prediction", r -> {
            Data d = of(r);
            d.check.add("basePredictionCycleLength", r.obj().get("basePredictionCycleLength"));
            d.predictions.add(r.obj());
            return null;
        });
        s.post("/services/period/api/v2/clear", r -> {
            Data d = of(r);
            d.periods.clear();
            d.conditions.clear();
            d.clearReasons.addAll(ApiServer.strings(r.obj().get("reasonList")));
            for (String k : CHECK_FIELDS) d.check.remove(k);
            d.check.addProperty("init", false);
            return null;
        });
        s.get("/services/pregnancy/api/pregnancy/check", r -> {
            if (str(of(r).check, "pregnancyStartTime") != null) throw new Fail(1002, "A previous pregnancy record exists");
            return null;
        });
        s.get("/services/pregnancy/api/pregnancy/finish", r -> { endPregnancy(of(r)); return null; });
        s.get("/services/pregnancy/api/pregnancy/clear", r -> { endPregnancy(of(r)); return null; });
        s.post("/services/pregnancy/api/pregnancy/settingUserPregnancy", r -> {
            Data d = of(r);
            JsonObject b = r.obj();
            merge(d.check, b);
            LocalDate start = date(str(b, "pregnancyStartTime")), due = date(str(b, "pregnancyDueTime"));
            if (start != null && due == null) d.check.addProperty("pregnancyDueTime", start.plusDays(280).toString());
            if (due != null && start == null) d.check.addProperty("pregnancyStartTime", due.minusDays(280).toString());
            return null;
        });
    }

    /** The cycle state of an account (created with the account). */
    public Data of(String login) { synchronized (s) { return data.get(login); } }

    void onNewAccount(Accounts.Account a) {
        Data d = new Data();
        d.check.addProperty("login", a.login);
        d.check.addProperty("init", false);
        d.check.addProperty("showType", 0);
        d.check.addProperty("isCloseAutoCycle", false);
        data.put(a.login, d);
    }

    private Data of(Req r) { return data.get(r.me().login); }

    private static void merge(JsonObject check, JsonObject body) {
        for (String k : CHECK_FIELDS) {
            JsonElement v = body.get(k);
            if (v != null && !v.isJsonNull()) check.add(k, v);
        }
    }

    private static void endPregnancy(Data d) {
        d.check.remove("pregnancyStartTime");
        d.check.remove("pregnancyDueTime");
        if (d.check.has("showType") && d.check.get("showType").getAsInt() == 2) d.check.addProperty("showType", 0);
    }

    static LocalDate date(String v) {
        if (v == null || v.length() < 10) return null;
        try { return LocalDate.parse(v.substring(0, 10)); } catch (RuntimeException e) { return null; }
    }

    private JsonObject buildCatalog() {
        String table =
                "BLEEDING bleeding 6195b75e8b3ae836d949e791 Spotting|6195b7738b3ae836d949e792 Light|6195b7888b3ae836d949e793 Medium|6195b79a8b3ae836d949e794 Heavy\n"
              + "MUCUS mucus 6195b7ae8b3ae836d949e795 Watery|6195b7c28b3ae836d949e796 Egg white|6195b7d08b3ae836d949e797 Creamy|6195b7de8b3ae836d949e798 Sticky|6195b7ef8b3ae836d949e799 Unusual\n"
              + "ENERGY energy 6195b83f8b3ae836d949e79a Energized|6195b8628b3ae836d949e79b Not bad|6195b86f8b3ae836d949e79c Weak\n"
              + "PILLS pills 6195b8aa8b3ae836d949e79d Contraceptive pills|6195b9448b3ae836d949e79f Painkiller|6195b9328b3ae836d949e79e Other|6426b8ee9f21818762099283 Folate\n"
              + "LOVE love 6195b9f88b3ae836d949e7a0 Protected intercourse|6195ba028b3ae836d949e7a1 Unprotected intercourse\n"
              + "PREGNANCY_TEST pregnancyTest 6438bfe165049063e30a3e72 Negative|6438bfe165049063e30a3e73 Faint line|6438bfe165049063e30a3e74 Positive\n"
              + "SYMPTOMS symptoms 6195ba4a8b3ae836d949e7a2 Normal|6195c06d8b3ae836d949e7ce Cramps|6195babd8b3ae836d949e7a8 Lower back ache|6195baaa8b3ae836d949e7a7 Bloating"
              + "|6195bb098b3ae836d949e7ab Dull pain|6195ba838b3ae836d949e7a5 Acne|6195ba5c8b3ae836d949e7a3 Headache|6195ba938b3ae836d949e7a6 Nausea"
              + "|6195baf68b3ae836d949e7aa Abdominal pain|6195c0768b3ae836d949e7cf Insomnia|6195ba778b3ae836d949e7a4 Dizziness\n"
              + "MOODS moods 6195bc0f8b3ae836d949e7b2 Calm|6195bc178b3ae836d949e7b3 Happy|6195bc258b3ae836d949e7b4 Energetic|6195bc938b3ae836d949e7bb Tired"
              + "|6195bc888b3ae836d949e7ba Blue|6195bd368b3ae836d949e7c2 Anxious|6195bd828b3ae836d949e7c3 Sad|6195c0de8b3ae836d949e7d0 Angry";
        JsonObject note = new JsonObject(), all = new JsonObject();
        for (String line : table.split("\n")) {
            String[] head = line.split(" ", 3);
            JsonArray items = new JsonArray();
            for (String item : head[2].split("\\|")) {
                String id = item.substring(0, item.indexOf(' ')), name = item.substring(item.indexOf(' ') + 1);
                items.add(s.o("id", id, "nameI18n", s.o("en", name, "ar", name, "zh", name, "fr", name),
                        "iconImgUrl", s.url("static/condition/" + id + ".png"), "conditionType", head[0], "modeList", s.arr(List.of(0, 1, 2))));
            }
            (head[1].equals("symptoms") || head[1].equals("moods") ? all : note).add(head[1], items);
        }
        all.add("periodNote", note);
        return all;
    }
}

package com.lannonex.base.utils;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * JSON 工具类
 */
public class JSONUtil {
    /**
     * Shared instance used by fromJson, toJsonWithType and parseList; only this one applies
     * DateAdapter when reading Date fields.
     */
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();

    public static final JsonParser parser = new JsonParser();

    // 禁止实例化
    private JSONUtil() {
        throw new AssertionError();
    }

    @SuppressLint("NewApi")
    public static String encodeFileToBase64(String fileName) {
        // Stays empty when the file is missing or unreadable, since every exception below is
        // swallowed.
        String base64 = "";
        try {
            File file = new File(fileName);
            try (FileInputStream fis = new FileInputStream(file)) {
                // The buffer is 100 bytes larger than the file; only the count actually read is
                // encoded, so the spare bytes never reach the output.
                byte[] bytes = new byte[(int) file.length() + 100];
                int read = fis.read(bytes);
                base64 = Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
            }
        } catch (Exception e) {
        }
        return base64;
    }

    public static <T> ArrayList<T> parseList(String json, Type typtOfT) {
        ArrayList<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        try {
            // Any failure, including input that is not an array, returns null rather than a
            // partial list; an empty array gives an empty list.
            JsonArray array = parser.parse(json).getAsJsonArray();
            for (JsonElement element : array) {
                T model = gson.fromJson(element, typtOfT);
                list.add(model);
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isJsonArray(String jsonInString) {
        try {
            // Only valid JSON that is not an array yields false; malformed JSON throws
            // JsonSyntaxException out of this method.
            return parseJsonArray(jsonInString).isJsonArray();
        } catch (IllegalStateException jse) {
            return false;
        }
    }

    public static boolean isJsonObject(String jsonInString) {
        try {
            // Same rule as isJsonArray: false only for valid JSON that is not an object.
            return parseJsonObject(jsonInString).isJsonObject();
        } catch (IllegalStateException jse) {
            return false;
        }
    }

    public static Map<String, Object> parseMap(String str){
        // Uses its own Gson without DateAdapter; untyped numbers come back as Double, so 3 becomes
        // 3.0.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        return gson.fromJson(str, new TypeToken<Map<String, Object>>(){}.getType());
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static String toJsonUsingSuperclassType(Object object) {
        // Writes the object as its direct superclass type, type arguments included; fields
        // declared only in the subclass are not written.
        Type superClass = object.getClass().getGenericSuperclass();
        Gson gson = new GsonBuilder().create();
        return gson.toJson(object, superClass);
    }

    public static String toJsonWithType(Object object, Type type) {
        return gson.toJson(object, type);
    }


    /**
     * Parses the specified string as a JSON array.
     *
     * @param jsonArray String JSON.
     * @return JSON array.
     * @throws JsonSyntaxException  If json is not a valid representation for an object of type
     *                              adapter.
     * @throws IllegalStateException If json is not a JSON array.
     */
    public static JsonArray parseJsonArray(String jsonArray) throws JsonSyntaxException,
            IllegalStateException {
        return parser.parse(jsonArray).getAsJsonArray();
    }

    /**
     * Parses the specified string as a JSON element.
     *
     * @param jsonElement String JSON.
     * @return JSON element.
     * @throws JsonSyntaxException  If json is not a valid representation for an object of type
     *                              adapter.
     */
    public static JsonElement parseJsonElement(String jsonElement) throws JsonSyntaxException,
            IllegalStateException {
        return parser.parse(jsonElement);
    }

    /**
     * Parses the specified string as a JSON object.
     *
     * @param jsonObject String JSON.
     * @return JSON object.
     * @throws JsonSyntaxException  If json is not a valid representation for an object of type
     *                              adapter.
     * @throws IllegalStateException If json is not a JSON object.
     */
    public static JsonObject parseJsonObject(String jsonObject) throws JsonSyntaxException,
            IllegalStateException {
        return parser.parse(jsonObject).getAsJsonObject();
    }


    public static class DateAdapter implements JsonDeserializer<Date> {

        public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // Expects 24-hour text in the default time zone; unparseable text is logged and
                // yields null instead of failing the whole parse.
                synchronized (dateFormat) {
                    return dateFormat.parse(json.getAsString());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }

    }
}

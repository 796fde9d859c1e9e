/*
 * Exercises MMKVStore through its Kotlin companion object, whose put, get and remove take a key, a
 * value or default, and an mmapId, with null for the default store. MMKV is initialized before
 * each test with the bare Robolectric application, since no app start runs here. Each get is given
 * a default of the same type as the value written, and the result comes back as that type. A
 * Profile default makes the read return a Profile. For a missing key the default itself is
 * returned, and writing null removes the key.
 */
package com.example.lib_utils.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's key-value store: typed round trips, defaults, removal by null, stores kept apart by mmapId. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a unit of its own: no app start needed
public class MMKVStoreTest {

    /**
     * The companion object holds the store's functions, so they are called without an instance.
     */
    private final MMKVStore.Companion store = MMKVStore.Companion;

    /** An object the store keeps as JSON. */
    public static class Profile {
        /**
         * Public fields and the implicit no-argument constructor let the object be built and
         * filled back from its JSON.
         */
        public String name;
        public int age;
    }

    @Before
    public void setUp() {
        // MMKV must be initialized before any store call; each test runs in a fresh Robolectric
        // application, so this runs before every test.
        MMKV.initialize(RuntimeEnvironment.getApplication()); // as SuperApplication does
    }

    @Test
    public void eachTypeComesBackAsWrittenAndMissingKeysGiveTheDefault() {
        store.put("s", "text", null);
        store.put("b", true, null);
        store.put("i", 7, null);
        // 1L << 40 is 1099511627776, beyond the int range, so a value cut down to an int would not
        // compare equal.
        store.put("l", 1L << 40, null);
        store.put("f", 1.5f, null);
        store.put("d", 2.25d, null);
        store.put("bytes", new byte[] {1, 2}, null);
        Set<String> tags = new HashSet<>(Arrays.asList("a", "b"));
        store.put("set", tags, null);
        Profile p = new Profile();
        p.name = "Ann";
        p.age = 30;
        store.put("obj", p, null);

        assertEquals("text", store.get("s", "", null));
        assertEquals(true, store.get("b", false, null));
        // The casts unbox the generic result to the primitive for assertEquals.
        assertEquals(7, (int) store.get("i", 0, null));
        assertEquals(1L << 40, (long) store.get("l", 0L, null));
        // A delta of zero demands exact equality, which holds because 1.5 and 2.25 are exact in
        // binary floating point.
        assertEquals(1.5f, store.get("f", 0f, null), 0f);
        assertEquals(2.25d, store.get("d", 0d, null), 0d);
        assertArrayEquals(new byte[] {1, 2}, store.get("bytes", new byte[0], null));
        assertEquals(tags, store.get("set", new HashSet<String>(), null));
        Profile back = store.get("obj", new Profile(), null);
        assertEquals("Ann", back.name);
        assertEquals(30, back.age);

        assertEquals("none", store.get("missing", "none", null));
        assertEquals(false, store.get("missing", false, null));
        assertEquals(-1, (int) store.get("missing", -1, null));
        Profile fallback = new Profile();
        // An identity check, not equality: for a missing key the very default object is handed
        // back.
        assertTrue(store.get("missing", fallback, null) == fallback);
        // writing null removes the key
        store.put("s", null, null);
        assertFalse(MMKVStore.Companion.getInstance().contains("s", null));
        assertEquals("gone", store.get("s", "gone", null));
    }

    @Test
    public void anMmapIdIsAStoreOfItsOwn() {
        store.put("k", "default-store", null);
        // Same key in a named store; the asserts below show that the two values do not overwrite
        // each other.
        store.put("k", "user-store", "mmkv_key_user_data");
        assertEquals("default-store", store.get("k", "", null));
        assertEquals("default-store", store.get("k", "", ""));
        assertEquals("user-store", store.get("k", "", "mmkv_key_user_data"));
        // Removing from the named store leaves the default store's entry for the same key in
        // place.
        store.remove("k", "mmkv_key_user_data");
        assertEquals("", store.get("k", "", "mmkv_key_user_data"));
        assertEquals("default-store", store.get("k", "", null));
    }
}

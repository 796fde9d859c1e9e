/*
 * Checks two helpers on the JVM. AES encryption round-trips only under the matching key, and
 * replacing a URI query parameter changes only a parameter that is already present.
 */
package com.lannonex.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.lannonex.core.ktx.UriKt;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a unit of its own: no app start needed
public class AesUtilsTest {

    @Test
    public void encryptThenDecryptWithTheBase64KeyGivesTheText() {
        // encrypt takes the key as plain text, but decrypt below takes it Base64-encoded, so the
        // test encodes the same bytes before decrypting.
        String cipher = AesUtils.encrypt("secret-1", "key");
        assertNotEquals("secret-1", cipher);
        String key = AesUtils.encodeBase64("key".getBytes(StandardCharsets.UTF_8));
        assertEquals("secret-1", AesUtils.decrypt(key, cipher));
        // a short key is padded with "0" to 16 characters, so "key" and "key000" are one key
        assertEquals(cipher, AesUtils.encrypt("secret-1", "key000"));
        // A different key must give null, not garbage and not an exception.
        assertNull(AesUtils.decrypt(AesUtils.encodeBase64("other".getBytes(StandardCharsets.UTF_8)), cipher));
    }

    @Test
    public void replaceQueryParameterKeepsOtherParametersAndAddsNoNewOne() {
        Uri uri = Uri.parse("https://h5.example/page?a=1&b=2");
        assertEquals("https://h5.example/page?a=9&b=2", UriKt.replaceQueryParameter(uri, "a", "9").toString());
        // A name that is not in the query leaves the URI as it was, including the order of its
        // parameters.
        assertEquals("https://h5.example/page?a=1&b=2", UriKt.replaceQueryParameter(uri, "c", "3").toString());
    }
}

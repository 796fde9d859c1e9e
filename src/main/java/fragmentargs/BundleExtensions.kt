/*
 * Writes a value into a Bundle under a key, using the put call that matches its runtime type.
 */
package fragmentargs

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

internal fun <T> Bundle.putArgument(key: String, value: T) {
    // Branches are checked in order. A String hits putString before CharSequence, a Bundle hits
    // putBundle before Parcelable, and a Double falls through to putSerializable. Null, or a type
    // matching no branch, stores nothing.
    when (value) {
        null -> return
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
    }
}

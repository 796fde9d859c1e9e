/*
 * Binding conversions from strings: one gives a colour int, the other a Uri. Blank or unparseable
 * input gives 0, a fully transparent colour, or null.
 */
package bindingadapters

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.databinding.BindingConversion

object ConversionAdapters {
    @JvmStatic
    @BindingConversion
    @ColorInt
    fun parseColor(value: String?): Int {
        return if (value.isNullOrBlank()) 0
        else {
            try {
                // Adds a missing '#', so "FF0000" parses like "#FF0000".
                val colorStr = if (value.startsWith("#")) value else "#$value"
                Color.parseColor(colorStr)
            } catch (e: Exception) {
                0
            }
        }
    }

    @JvmStatic
    @BindingConversion
    fun parseUri(value: String?): Uri? {
        return if (value.isNullOrBlank()) null else {
            try {
                Uri.parse(value)
            } catch (e: Exception) {
                null
            }
        }
    }
}

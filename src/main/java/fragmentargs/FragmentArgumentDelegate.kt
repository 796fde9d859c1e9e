/*
 * Backs a Fragment property with its arguments Bundle, using the property name as the key.
 */
package fragmentargs

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.run {
            arguments
            val bundle = arguments
            // Yields null when the fragment has no arguments or the key is absent.
            @Suppress("UNCHECKED_CAST") bundle?.get(property.name) as T
        }

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T): Unit =
        thisRef.run {
            if (arguments == null) {
                arguments = Bundle()
            }
            // The Bundle is created on the first write. A null value is skipped by putArgument, so
            // any earlier entry stays.
            arguments?.putArgument(property.name, value)
        }
}

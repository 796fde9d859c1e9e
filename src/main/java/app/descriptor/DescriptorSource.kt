package app.descriptor

import element.Element
import kotlin.reflect.jvm.internal.impl.descriptors.t0

/**
 * Source that exposes the [Element] it was created from.
 *
 * @see [DescriptorSourceFactory].
 */
public interface DescriptorSource : t0 {
    /**
     * The element this source was created from.
     */
    public val descriptorSource: Element
}

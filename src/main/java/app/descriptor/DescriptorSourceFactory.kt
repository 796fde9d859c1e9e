/*
 * Creates a DescriptorSource that wraps a given Element.
 */
package app.descriptor

import element.Element

public interface DescriptorSourceFactory {
    public fun createSource(descriptor: Element): DescriptorSource
}

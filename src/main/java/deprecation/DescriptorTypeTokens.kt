/*
 * Declares one top-level value, an anonymous a_2.a_3 object typed to
 * AlwaysVisibleDeprecationRanked.
 */
@file:JvmName("DescriptorTypeTokens")

package deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.a_2

val typeToken: a_2.a_3<AlwaysVisibleDeprecationRanked> = object : a_2.a_3<AlwaysVisibleDeprecationRanked> {}

/*
 * Marker annotation with no parameters, kept at runtime so reflection can read it.
 */
package com.lannonex.base.support.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class CycleTypes

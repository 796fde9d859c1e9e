package app.time

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.Duration as KotlinDuration

/**
 * Converts kotlin.time.Duration to java.time.Duration
 */
@SinceKotlin("1.6")
inline fun KotlinDuration.toJavaDuration(): java.time.Duration = toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

/**
 * Converts java.time.Duration to kotlin.time.Duration
 */
@SinceKotlin("1.6")
inline fun java.time.Duration.toDurationValue(): KotlinDuration = seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)

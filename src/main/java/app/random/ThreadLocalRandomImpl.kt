/*
 * Adapts ThreadLocalRandom to Kotlin's Random API, so each call uses the calling thread's
 * generator instead of one shared instance.
 */
package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomImpl : AbstractPlatformRandom() {
    /**
     * Looked up on each access rather than cached, because ThreadLocalRandom.current() belongs to
     * the thread that calls it.
     */
    override val impl: Random
        get() = java.util.concurrent.ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
        java.util.concurrent.ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        java.util.concurrent.ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until)
}

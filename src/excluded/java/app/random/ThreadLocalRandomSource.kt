/*
 * Adapts Kotlin's Random to ThreadLocalRandom, looking up the calling thread's generator on each
 * call rather than storing one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Random backed by the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * Origin is inclusive and bound exclusive.
     */
    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override val impl: Random
        get() = ThreadLocalRandom.current()
}

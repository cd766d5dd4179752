/*
 * Keeps free lists of segments in buckets picked by thread id, capped at 65536 bytes per bucket.
 * take briefly swaps the bucket head for emptySegment as a lock marker. While that marker is in
 * place, a recycle on the same bucket gives up and another take allocates a fresh segment.
 */
package buffer

import java.util.concurrent.atomic.AtomicReference

internal object SegmentPool {

    private val emptySegment: BufferSegment = BufferSegment(ByteArray(0), pos = 0, limit = 0, shared = false, owner = false)

    private val hashBuckets: Array<AtomicReference<BufferSegment?>>

    init {
        // Rounds down to a power of two so the id mask in bucketForCurrentThread gives a valid
        // index; e.g. 4 processors give 7, hence 4 buckets.
        val bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
        hashBuckets = Array(bucketCount) {
            AtomicReference()
        }
    }

    fun recycle(segment: BufferSegment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return
        val bucketRef = bucketForCurrentThread()
        val first = bucketRef.get()
        if (first === emptySegment) return
        val oldSize = first?.limit ?: 0
        if (oldSize >= 65536) return
        segment.next = first
        segment.pos = 0
        // On the list head, limit stores the bucket's running byte total rather than a read limit;
        // take resets it to 0.
        segment.limit = oldSize + 8192
        if (!bucketRef.compareAndSet(first, segment)) {
            segment.next = null
        }
    }

    fun take(): BufferSegment {
        val bucketRef = bucketForCurrentThread()
        val first = bucketRef.getAndSet(emptySegment)
        when {
            first === emptySegment -> return BufferSegment()
            first == null -> {
                bucketRef.set(null)
                return BufferSegment()
            }
            else -> {
                bucketRef.set(first.next)
                first.next = null
                first.limit = 0
                return first
            }
        }

    }

    private fun bucketForCurrentThread(): AtomicReference<BufferSegment?> {
        val thread = Thread.currentThread()
        val index = (thread.id and (hashBuckets.size.toLong() - 1)).toInt()
        return hashBuckets[index]
    }
}

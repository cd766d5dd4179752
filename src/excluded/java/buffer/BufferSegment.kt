/*
 * Holds up to 8192 bytes, readable from pos to limit, and links with other segments into a
 * circular doubly linked list through next and prev. sharedCopy gives a non-owning view of the
 * same array, and writeTo appends only into owning segments.
 */
package buffer

internal class BufferSegment {
    val data: ByteArray
    var pos = 0
    var limit = 0
    var shared = false
    var owner = true

    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() {
        data = ByteArray(8192)
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Unlinks this segment and returns its successor, or null if it was alone in its ring.
     */
    fun pop(): BufferSegment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        this.next = null
        prev = null
        return result
    }

    fun push(segment: BufferSegment): BufferSegment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    fun sharedCopy(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    fun writeTo(sink: BufferSegment, byteCount: Int) {

        if (!sink.owner) throw IllegalStateException("only owner can write")
        // If the bytes would pass the array end, the sink's unread bytes shift to index 0 first;
        // e.g. pos 100, limit 8000 and 200 bytes give limit 7900 after the shift, then 8100.
        if (sink.limit + byteCount > 8192) {

            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}

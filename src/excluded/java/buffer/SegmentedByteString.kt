/*
 * Presents bytes spread over several arrays as one ByteString without copying them. directory
 * first holds each segment's cumulative end offset in the logical string, then, after
 * segments.size entries, each segment's start index inside its array. Lookups take the index from
 * binarySearchSegment as the segment holding a position and map the logical position to an array
 * index. Operations that need flat bytes copy them through joinSegments.
 */
package buffer

import java.security.MessageDigest

internal class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(EMPTY.data) {

    /**
     * Java serialization writes a flat ByteString in place of this object, since segments and
     * directory are transient.
     */
    private fun writeReplace(): Any = toByteString()

    override fun utf8(): String = toByteString().utf8()

    override fun digest(algorithm: String): ByteString {
        val messageDigest = MessageDigest.getInstance(algorithm)
        var pos = 0
        for ((s, segment) in segments.withIndex()) {
            // Each segment contributes its cumulative end minus the previous end, starting at its
            // array position.
            val segmentPos = directory[segments.size + s]
            val nextSegmentOffset = directory[s]
            messageDigest.update(segment, segmentPos, nextSegmentOffset - pos)
            pos = nextSegmentOffset
        }
        return ByteString(messageDigest.digest()!!)
    }

    override fun size(): Int {
        return directory[segments.size - 1]
    }

    override fun base64(): String = toByteString().base64()

    override fun toByteArray(): ByteArray = joinSegments()

    override fun getByte(pos: Int): Byte {
        checkOffsetAndCount(size().toLong(), pos.toLong(), 1)
        val segment = binarySearchSegment(this, pos)
        // Worked example: segments A starting at 10 with 5 bytes and B starting at 0 with 3 bytes
        // give directory [5, 8, 10, 0]; for pos 6, segment 1 has offset 5, so the byte is B[6 - 5
        // + 0] = B[1].
        val segmentOffset = if (segment == 0) {
            0
        } else {
            directory[segment - 1]
        }
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // Out-of-range requests return false rather than throwing.
        if (offset < 0 || offset > size() - byteCount) return false
        var pos = offset
        var segmentIndex = binarySearchSegment(this, pos)
        var otherPos = otherOffset
        var remainTransferBytes = byteCount

        while (remainTransferBytes > 0) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            // Clamps the step to the end of the current segment; e.g. pos 3 with 4 bytes left and
            // a segment ending at 5 compares 2 bytes, then moves to the next segment.
            val transferBytes = minOf(pos + remainTransferBytes, segmentSize + segmentOffset) - pos
            if (!other.rangeEqualsBytes(otherPos, segments[segmentIndex], pos - segmentOffset + segmentPos, transferBytes)) {
                return false
            }
            otherPos += transferBytes
            pos += transferBytes
            segmentIndex++
            remainTransferBytes -= transferBytes
        }
        return true
    }

    override fun rangeEqualsBytes(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Same walk as rangeEquals, but compared directly against a plain array, whose bounds are
        // checked up front.
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        var pos = offset
        var segmentIndex = binarySearchSegment(this, pos)
        var otherPos = otherOffset
        var remainTransferBytes = byteCount

        while (remainTransferBytes > 0) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            val transferBytes = minOf(pos + remainTransferBytes, segmentSize + segmentOffset) - pos
            if (!arrayRangeEquals(segments[segmentIndex], pos - segmentOffset + segmentPos, other, otherPos, transferBytes)) {
                return false
            }
            otherPos += transferBytes
            pos += transferBytes
            segmentIndex++
            remainTransferBytes -= transferBytes
        }
        return true
    }

    override fun hashCode(): Int {
        var result = hash

        // A cached value of 0 means not yet computed, so a string whose hash really is 0 is
        // recomputed on each call.
        if (result == 0) {
            result = 1
            var pos = 0
            segments.forEachIndexed { segmentIndex, bytes ->
                val segmentPos = directory[segments.size + segmentIndex]
                val nextSegmentOffset = directory[segmentIndex]
                var i = segmentPos
                val limit = nextSegmentOffset - pos + segmentPos
                while (i < limit) {
                    result = 31 * result + bytes[i]
                    i++
                }
                pos = nextSegmentOffset
            }
            hash = result
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Works against any ByteString because rangeEquals hands each slice to
        // other.rangeEqualsBytes.
        return (other is ByteString
                && other.size() == size()
                && rangeEquals(0, other, 0, size()))
    }

    override fun toAsciiLowercase(): ByteString {
        return toByteString().toAsciiLowercase()
    }

    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        var pos = offset
        var segmentIndex = binarySearchSegment(this, pos)
        var remainTransferBytes = byteCount
        while (remainTransferBytes > 0) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex -1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            val transferBytes = minOf(pos + remainTransferBytes, segmentOffset + segmentSize) - pos
            val s = pos - segmentOffset + segmentPos
            // Each piece becomes a shared, non-owning segment over the existing array, so the
            // buffer reads these bytes without copying and writeTo refuses to write into them.
            val segment = BufferSegment(segments[segmentIndex], s, s + transferBytes, true, false)
            if (buffer.head == null) {
                // An empty buffer gets this segment as a ring of one, pointing to itself both
                // ways.
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                buffer.head!!.prev!!.push(segment)
            }
            pos += transferBytes
            segmentIndex++
            remainTransferBytes -= transferBytes
        }
        // The buffer's size grows once by the full count after all segments are linked.
        buffer.size += byteCount
    }

    /**
     * Copies each segment's slice into one new array in logical order.
     */
    fun joinSegments(): ByteArray {
        val out = ByteArray(size())
        var pos = 0
        segments.forEachIndexed { index, bytes ->
            val segmentPos = directory[segments.size + index]
            val nextSegmentOffset = directory[index]
            val transferBytes = nextSegmentOffset - pos
            bytes.copyInto(out, destinationOffset = pos, startIndex = segmentPos, endIndex = segmentPos + transferBytes)
            pos += transferBytes
        }
        return out
    }

    fun toByteString(): ByteString = ByteString(joinSegments())

    override fun toString(): String = toByteString().toString()
}

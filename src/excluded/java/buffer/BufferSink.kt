/*
 * Destination that accepts count bytes from a Buffer, with flush, close and a Timeout accessor.
 */
package buffer

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface BufferSink : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(source: Buffer, count: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}

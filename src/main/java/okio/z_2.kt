package okio

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A source that uses [Inflater] to decompress data read from another source.
 */
class z_2(
        source: BufferedSource,
        inflater: Inflater
) : Source {

    /**
     * @param source the source of compressed data; it is read through a buffer.
     * @param inflater the inflater used to decompress. This class takes ownership of the inflater and
     * will release its resources when this source is closed.
     */
    constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

    /** Number of bytes handed to the inflater that are still held in the source's buffer. */
    @JvmField
    var a: Int = 0

    /** Whether this source has been closed. */
    @JvmField
    var b: Boolean = false

    @JvmField
    val c: BufferedSource = source

    @JvmField
    val d: Inflater = inflater

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        // Keeps reading until output is produced, because one pass may only consume input without
        // producing output.
        while (true) {
            val result = a(sink, byteCount)
            if (result > 0L) return result
            // A finished stream, or one that needs a preset dictionary, ends this source instead
            // of looping forever.
            if (d.finished() || d.needsDictionary()) return -1L
            // The inflater still wants input but the source has none, so the compressed stream was
            // cut short.
            if (c.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    @Throws(IOException::class)
    fun a(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
        if (b) throw IllegalStateException("closed")
        if (byteCount == 0L) return 0L

        try {
            // Prepare to add bytes to the tail.
            val tail = sink.writableSegment(1)
            // Caps output at the free space in the tail segment, e.g. limit 8000 and byteCount
            // 1000 gives 192.
            val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            // Decompress bytes into sink.
            b()
            val bytesInflated = d.inflate(tail.data, tail.limit, toRead)
            // Must run after inflate so the buffer drops exactly the bytes the inflater consumed.
            c()
            when {
                // Append inflated bytes to sink.
                bytesInflated > 0 -> {
                    tail.limit += bytesInflated
                    sink.size += bytesInflated
                    return bytesInflated.toLong()
                }

                // This segment was empty. Recycle it.
                tail.pos == tail.limit -> {
                    // An empty tail segment is unlinked and returned to the pool so the sink holds
                    // no empty segment.
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
            }
            return 0L
        } catch (e: DataFormatException) {
            // Corrupt input reaches callers as an IOException.
            throw IOException(e)
        }
    }

    /**
     * Hands the head segment of the source's buffer to the inflater if it needs input.
     *
     * @return true if input was needed but the source is exhausted, false otherwise.
     */
    @Throws(IOException::class)
    fun b(): Boolean {
        // Input still held by the inflater must not be replaced, or unread compressed bytes would
        // be lost.
        if (!d.needsInput()) return false

        // Nothing left to hand to the inflater.
        if (c.exhausted()) return true

        // Assign buffer bytes to inflater.
        val head = c.buffer.head!!
        // Records how many bytes were handed over so c() can work out how many were consumed.
        a = head.limit - head.pos
        d.setInput(head.data, head.pos, a)
        return false
    }

    /** When the inflater has processed compressed data, remove it from the buffer.  */
    @Throws(IOException::class)
    fun c() {
        if (a == 0) return
        // Consumed bytes equal bytes handed over minus what the inflater still holds, e.g. 8192 -
        // 100 = 8092 skipped, leaving a at 100.
        val toRelease: Int = a - d.remaining
        a -= toRelease
        c.skip(toRelease.toLong())
    }

    override fun timeout(): Timeout = c.timeout()

    @Throws(IOException::class)
    override fun close() {
        // Closing twice is a no-op, so end() is never called again on the inflater.
        if (b) return
        d.end()
        b = true
        c.close()
    }
}

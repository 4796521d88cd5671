/*
 * Reads bytes from a ByteBuffer through the InputStream API. read() returns the next byte masked
 * to 0–255, or -1 once the buffer is empty.
 */
package unnamed

import java.io.InputStream

class BufferInputStream(private val buffer: ByteBuffer) : InputStream() {
    override fun read(): Int = if (buffer.size > 0) buffer.readByte().toInt() and 0xff else -1
    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int = buffer.read(sink, offset, byteCount)
    /**
     * The long size is clamped to fit an Int, so a 5,000,000,000-byte buffer reports 2147483647.
     */
    override fun available() = minOf(buffer.size, Int.MAX_VALUE.toLong()).toInt()
    override fun close() {}
    override fun toString() = "$buffer.inputStream()"
}

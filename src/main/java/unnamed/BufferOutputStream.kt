/*
 * Writes straight into a ByteBuffer through the OutputStream API; flush and close do nothing, so
 * the buffer stays usable afterwards.
 */
package unnamed

import java.io.OutputStream

class BufferOutputStream(private val buffer: ByteBuffer) : OutputStream() {
    override fun write(b: Int) {
        buffer.writeByte(b)
    }
    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        buffer.write(data, offset, byteCount)
    }
    override fun flush() {}
    override fun close() {}
    override fun toString() = "$buffer.outputStream()"
}

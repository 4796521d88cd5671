/*
 * Declares a byte sink that also serves as a WritableByteChannel and exposes its ByteBuffer. Most
 * write methods return the sink itself, so calls chain, as in writeInt(1).writeUtf8("x"). writeAll
 * instead returns a Long count, and flush returns nothing.
 */
package unnamed

import java.nio.channels.WritableByteChannel

interface BufferedSink : ByteSink, WritableByteChannel {
    fun write(source: ByteSource, byteCount: Long): BufferedSink
    fun write(source: ByteArray): BufferedSink
    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink
    fun writeAll(source: ByteSource): Long
    fun write(byteString: ByteString): BufferedSink
    fun writeUtf8(string: String): BufferedSink
    fun writeByte(b: Int): BufferedSink
    fun writeShort(s: Int): BufferedSink
    fun writeInt(i: Int): BufferedSink
    fun writeLong(v: Long): BufferedSink
    fun writeLongLe(v: Long): BufferedSink
    fun writeDecimalLong(v: Long): BufferedSink
    fun writeDecimal(v: Int): BufferedSink
    override fun flush()
    val buffer: ByteBuffer
    fun emitCompleteSegments(): BufferedSink
    fun emit(): BufferedSink
}

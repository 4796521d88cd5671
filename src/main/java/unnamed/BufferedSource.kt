/*
 * Declares the reading counterpart: a byte source that is also a ReadableByteChannel and exposes
 * its ByteBuffer. request answers with a Boolean, while require returns nothing. The readers cover
 * UTF-8 text and lines, other charsets, byte strings, byte arrays, and fixed-width and decimal
 * numbers. peek yields another BufferedSource, and inputStream bridges to java.io.
 */
package unnamed

import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource : ByteSource, ReadableByteChannel {
    val buffer: ByteBuffer
    fun request(byteCount: Long): Boolean
    fun require(byteCount: Long)
    fun exhausted(): Boolean
    fun read(sink: ByteBuffer, byteCount: Long)
    fun readAll(sink: ByteSink): Long
    fun readUtf8(byteCount: Long): String
    fun readUtf8Line(): String
    fun readUtf8LineStrict(limit: Long): String
    fun readString(charset: Charset): String
    fun readByteString(): ByteString
    fun readByteString(byteCount: Long): ByteString
    fun select(options: Options): Int
    fun readByteArray(): ByteArray
    fun readByteArray(byteCount: Long): ByteArray
    fun readFully(sink: ByteArray)
    fun readShort(): Short
    fun readByte(): Byte
    fun readInt(): Int
    fun readIntLe(): Int
    fun readLong(): Long
    fun readLongLe(): Long
    fun readDecimalLong(): Long
    fun skip(byteCount: Long)
    fun peek(): BufferedSource
    fun inputStream(): InputStream
    fun completeSegmentByteCount(): Long
    fun bufferRef(): ByteBuffer
}

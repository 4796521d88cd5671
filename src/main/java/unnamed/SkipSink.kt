/*
 * Sink that discards writes by skipping byteCount bytes of the source, with no timeout.
 */
package unnamed

class SkipSink : ByteSink {
    override fun write(source: ByteBuffer, byteCount: Long) {
        source.skip(byteCount)
    }
    override fun flush() {}
    override fun timeout(): ByteTimeout = ByteTimeout.NONE
    override fun close() {}
}

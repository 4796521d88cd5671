/*
 * Gives five okio types local names and declares a closeable source interface that has no methods
 * of its own.
 */
package unnamed

/*
 * Names under which the buffered source/sink fragments use okio's types.
 */
typealias ByteBuffer = okio.Buffer
typealias ByteSink = okio.Sink
typealias ByteString = okio.ByteString
typealias ByteTimeout = okio.Timeout
typealias Options = okio.Options

/**
 * A readable byte source that can be closed.
 */
interface ByteSource : java.io.Closeable

import okio.Buffer
import okio.Sink

/** A sink which forwards calls to another sink. Useful for subclassing. */
abstract class ForwardingSink(
  /** [Sink] to which this instance is delegating. */
  delegate: Sink
) : Sink {
  /**
   * The JvmName keeps Java callers using delegate() rather than getDelegate().
   */
  @get:JvmName("delegate") val delegate = delegate

  /**
   * Returns the same sink as the delegate property.
   */
  fun _deprecated_delegate(): Sink = delegate

  override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

  override fun flush() = delegate.flush()

  override fun timeout() = delegate.timeout()

  override fun close() = delegate.close()

  /**
   * Shows the subclass name and the wrapped sink, e.g. "MySink(inner)".
   */
  override fun toString() = javaClass.simpleName + '(' + delegate + ')'
}

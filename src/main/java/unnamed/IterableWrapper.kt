/*
 * Presents any Iterable as a Sequence by returning its iterator on each call.
 */
package unnamed

class IterableWrapper<out T>(private val iterable: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterable.iterator()
}

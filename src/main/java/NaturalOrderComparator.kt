import unnamed.ReverseOrderComparator
import java.util.Comparator

/**
 * A [Comparator] that orders [Comparable] objects using their [natural order][Comparable.compareTo].
 */
object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    /**
     * Throws if a or b cannot compare against the other's type.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)

    /**
     * Returns the shared reverse comparator, cast because its generic type differs.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator as Comparator<Comparable<Any?>>
}

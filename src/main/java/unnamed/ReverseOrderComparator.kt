/*
 * Swaps the arguments of compareTo, so sorting with it puts 5 before 3.
 */
package unnamed

/**
 * Orders comparable values from largest to smallest.
 */
object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
}

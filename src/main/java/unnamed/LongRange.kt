/*
 * Closed range of longs with step 1. Any range with first greater than last is empty, and all
 * empty ranges are equal and hash to -1, so LongRange(5, 3) equals EMPTY.
 */
package unnamed

class LongRange(start: Long, endInclusive: Long) : LongRangeProgression(start, endInclusive, 1L), ClosedRange<Long> {

    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return other is LongRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        if (isEmpty()) return -1

        val start = first
        val end = last
        // Each 64-bit end is folded to 32 bits before mixing; for 1..2 this gives 31 * 1 + 2 = 33.
        return (31 * (start xor (start ushr 32)) + (end xor (end ushr 32))).toInt()
    }

    override fun toString(): String = "$first..$last"

    companion object {
        val EMPTY: LongRange = LongRange(1L, 0L)
    }
}

package unnamed

import java.util.NoSuchElementException

abstract class AbstractLongIterator : Iterator<Long> {

    // Steps the progression iterator: stops after the final element, otherwise advances by the step.
    override fun next(): Long {
        // Only works for LongStepIterator subclasses; any other subclass fails this cast.
        val iterator = this as LongStepIterator
        val value = iterator.nextValue
        // The final element is returned once; hasMore then turns false so the next call throws.
        if (value == iterator.finalElement) {
            if (!iterator.hasMore) {
                throw NoSuchElementException()
            }
            iterator.hasMore = false
        } else {
            // Advancing is skipped at the final element, so stepping never runs past it and cannot
            // overflow.
            iterator.nextValue = iterator.step + value
        }
        return value
    }
}

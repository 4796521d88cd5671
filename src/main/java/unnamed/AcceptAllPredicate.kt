/*
 * Item predicate whose accept returns true for every item and position.
 */
package unnamed

class AcceptAllPredicate(
    val adapter: BaseViewHolderAdapter<*>
) : ItemPredicate<Any?> {
    fun accept(item: Any?, position: Int): Boolean = true
}

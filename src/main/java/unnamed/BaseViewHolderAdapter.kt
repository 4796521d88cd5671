/*
 * List adapter bound to one item layout; subclasses fill rows in convert, and every item passes
 * the accept-all predicate.
 */
package unnamed

abstract class BaseViewHolderAdapter<T>(
    data: List<T>,
    val layoutResId: Int
) : ItemAdapter<T>(data) {

    init {
        addItemPredicate(AcceptAllPredicate(this))
    }

    abstract fun convert(helper: ItemViewHolder, item: T, position: Int)

}

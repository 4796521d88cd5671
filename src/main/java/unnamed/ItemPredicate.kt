/*
 * Generic marker interface over an item type, with no members.
 */
package unnamed

interface ItemPredicate<T>

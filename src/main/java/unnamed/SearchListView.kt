/*
 * View interface that adds nothing to BaseEntityView.
 */
package unnamed

interface SearchListView : BaseEntityView {
}

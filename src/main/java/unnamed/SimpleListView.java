/*
 * List view contract whose base view is typed to ListItem.
 */
package unnamed;

public interface SimpleListView extends BaseView<ListItem> {
}

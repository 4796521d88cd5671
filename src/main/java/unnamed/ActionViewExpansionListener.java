/*
 * Callback pair for an action view collapsing or expanding.
 */
package unnamed;

public interface ActionViewExpansionListener {
    void onActionViewCollapsed();
    void onActionViewExpanded();
}

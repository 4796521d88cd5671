/*
 * Value object that pairs a copied list of PointTriple items with a count and a selected flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder {
    public final List<PointTriple> items;
    public final int count;
    public final boolean selected;

    public ItemListHolder(List<PointTriple> items, int count, boolean selected) {
        // The list is copied, so later changes to the caller's list do not alter this holder.
        this.items = new ArrayList<>(items);
        this.count = count;
        this.selected = selected;
    }

    public boolean sameItems(List<PointTriple> items) {
        return this.items.equals(items);
    }

    public boolean equals(Object o) {
        if (!(o instanceof ItemListHolder)) {
            return false;
        } else {
            ItemListHolder that = (ItemListHolder) o;
            // count takes no part in equality or in hashCode, so two holders that differ only in
            // count are equal.
            return this.items.equals(that.items) && this.selected == that.selected;
        }
    }

    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.selected).hashCode();
    }

    public String toString() {
        // Prints only the items, wrapped in braces.
        return ActivityNavigator.appendObjectAndString(ActivityNavigator.newBuilderOf("{ "), items, " }");
    }
}

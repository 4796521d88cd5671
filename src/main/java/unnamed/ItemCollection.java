/*
 * Base for collections that hold items in a HashSet, so duplicates by equals and hashCode collapse
 * into one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ItemCollection<C> {
    public Set<C> items;

    public ItemCollection() {
        this.items = new HashSet<>();
    }

    public void addItems(List<C> list) {
        this.items.addAll(list);
    }

    /**
     * Returns a read-only snapshot in the set's iteration order, which is not the order items were
     * added.
     */
    public List<C> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(this.items));
    }

    @Override
    abstract public ItemCollection<C> clone();
}

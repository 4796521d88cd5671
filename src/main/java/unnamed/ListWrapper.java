/*
 * Abstract base that holds a public, replaceable list of items passed in at construction.
 */
package unnamed;

import java.util.List;

public abstract class ListWrapper<T> {

    public List<T> items;

    public ListWrapper(List<T> items) {
        this.items = items;
    }
}

/*
 * Orders sortable items ascending by key through the key's compareTo; swapping the two arguments
 * gives descending order.
 */
package unnamed;

import java.util.Comparator;

/**
 * SortKey比较器<br>
 * 默认正序：小->大<br>
 * 如需倒序：大->小<br>
 *     参数传换即可
 */
public final class SortKeyComparator implements Comparator<SortableItem> {

    /**
     * 默认正序：小->大
     */
    @Override
    public int compare(SortableItem o1, SortableItem o2) {
        return o1.key.compareTo(o2.key);
    }
}

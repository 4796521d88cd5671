/*
 * Pairs a four-slot widget array with a count that starts at zero.
 */
package unnamed;

public class FixedItemList extends Widget {    public Widget[] items = new Widget[4];
    public int size = 0;
}
